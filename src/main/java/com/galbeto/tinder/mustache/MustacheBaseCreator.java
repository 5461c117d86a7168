/*
 * Rebuilds MustacheBase from a parcel as a new default instance, ignoring what the parcel
 * contains.
 */
package com.galbeto.tinder.mustache;

import android.os.Parcel;
import android.os.Parcelable;

public final class MustacheBaseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new MustacheBase();
    }

    @Override
    public final Object[] newArray(int size) {
        return new MustacheBase[size];
    }
}
