package app.network;

import com.galbeto.tinder.bean.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the server's {@link HttpResult}: onSuccess gets the data when the code is 0. Each hook
 * has an empty default because each caller overrides its own subset.
 */
public abstract class ApiCallback<T> implements Callback<HttpResult<T>> {
    public void onStart() {
    }

    public void onSuccess(T data) {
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
            onError();
        }
        onComplete();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        onFailure();
        onComplete();
    }
}
