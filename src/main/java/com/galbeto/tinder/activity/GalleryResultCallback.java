/*
 * Turns image picker results into file or content URIs and passes them on to a
 * SelectionResultCallback. Cancelling the picker does nothing.
 */
package com.galbeto.tinder.activity;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.galbeto.tinder.application.App;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import callback.SelectionResultCallback;

import app.media.FileUtil;

public final class GalleryResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final SelectionResultCallback callback;

    public GalleryResultCallback(SelectionResultCallback selectionResultCallback) {
        this.callback = selectionResultCallback;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> mediaList) {
        // An empty selection never calls the callback.
        if (!mediaList.isEmpty()) {
            ArrayList uris = new ArrayList();
            Iterator<LocalMedia> it = mediaList.iterator();
            while (it.hasNext()) {
                String availablePath = it.next().getAvailablePath();
                // A file that fails to convert is printed and skipped, so the list can be shorter
                // than the selection.
                try {
                    File file = new File(availablePath);
                    int storageState = FileUtil.storageState;
                    // From API 24 a content URI is built through FileProvider, with the package
                    // name plus .fileProvider as the authority, which must match the manifest
                    // provider. Older versions get a plain file URI.
                    uris.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(App.appContext, App.instance.getPackageName() + ".fileProvider", file)
                            : Uri.fromFile(file));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.callback.onSelected(uris);
        }
    }
}
