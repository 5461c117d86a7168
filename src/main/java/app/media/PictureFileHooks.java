package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.Locale;

import top.zibin.luban.CompressionPredicate;

/**
 * Merged lambda class. kind 3: PictureSelector sandbox file engine (BaseActivity.openGallery),
 * copies a picked picture into the app sandbox. kind 4: Luban filter (PictureSelector2), compresses
 * every picture except GIFs.
 */
public final class PictureFileHooks implements UriToFileTransformEngine, CompressionPredicate {
    public final int kind;

    public PictureFileHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
        }
    }

    @Override
    public boolean apply(String path) {
        return !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.ROOT).endsWith(".gif"));
    }
}
