package app.network;

import android.text.TextUtils;

import app.util.AppHelper;
import com.galbeto.tinder.bean.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the server's {@link HttpResult} for the screens. Every hook has an empty default because
 * each caller overrides its own subset. The contract, in call order:
 * <ul>
 * <li>reply with code 0: {@link #onSuccess(Object)} with the data (its default hands the data to
 * {@link #onResult(Object)});</li>
 * <li>any other reply, an HTTP error or no reply at all: {@link #onError()}, then
 * {@link #onFailure()} (the same moment under a second name); a reply's msg is shown as a toast
 * first;</li>
 * <li>after either: {@link #onComplete()}, then {@link #onFinish()} (the same moment under a second
 * name).</li>
 * </ul>
 * {@link #onStart()} is never called by the client: it stays only so older overrides compile.
 */
public abstract class ApiCallback<T> implements Callback<HttpResult<T>> {
    public void onStart() {
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(Object data) {
    }

    public void onError() {
    }

    public void onFailure() {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        HttpResult<T> body = response.body();
        if (response.isSuccessful() && body != null && body.code == 0) {
            onSuccess(body.data);
        } else {
            // A refusal from the server carries the text to show.
            if (body != null && !TextUtils.isEmpty(body.msg)) {
                AppHelper.showToast(body.msg);
            }
            onError();
            onFailure();
        }
        onComplete();
        onFinish();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        // A cancelled call belongs to a screen that is going away: its views are not touched.
        if (call != null && call.isCanceled()) {
            return;
        }
        onError();
        onFailure();
        onComplete();
        onFinish();
    }
}
