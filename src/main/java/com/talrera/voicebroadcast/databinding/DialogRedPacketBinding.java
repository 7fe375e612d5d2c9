/*
 * Binds the layout R.layout.f_, whose root is a PercentRelativeLayout, to typed fields. Both
 * inflate overloads inflate the tree and delegate to bind. bind looks up nine required children by
 * id in declaration order and passes them with the root to the private constructor. The first
 * lookup that returns null ends binding with an exception naming that id, so every field of a
 * returned binding is set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogRedPacketBinding implements ViewBinding {
    /**
     * Root of the inflated tree; unlike rlOpen and rlUnOpen it is not found by id but is the view
     * handed to bind.
     */
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivUnOpenRedPacket;

    /**
     * rlOpen and rlUnOpen are separate lookups by id under the root, each cast to
     * PercentRelativeLayout.
     */
    @NonNull
    public final PercentRelativeLayout rlOpen;

    @NonNull
    public final PercentRelativeLayout rlUnOpen;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOpen;

    private DialogRedPacketBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivClose2, @NonNull ImageView ivRedPacket, @NonNull ImageView ivUnOpenRedPacket,
            @NonNull PercentRelativeLayout rlOpen, @NonNull PercentRelativeLayout rlUnOpen, @NonNull TextView tvButton,
            @NonNull TextView tvMoney, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivClose2 = ivClose2;
        this.ivRedPacket = ivRedPacket;
        this.ivUnOpenRedPacket = ivUnOpenRedPacket;
        this.rlOpen = rlOpen;
        this.rlUnOpen = rlUnOpen;
        this.tvButton = tvButton;
        this.tvMoney = tvMoney;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attach, so the root gets no
     * parent LayoutParams at inflation.
     */
    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand below, which
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.f_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the PercentRelativeLayout root; the cast at the return throws
     * ClassCastException otherwise, but only after all nine lookups succeed.
     */
    @NonNull
    public static DialogRedPacketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each findViewById so that, on a break, the message reports the
            // failing view; a view of the wrong class throws ClassCastException here rather than
            // the missing-view exception.
            id = R.id.pz;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.q0;
            ImageView ivClose2 = (ImageView) rootView.findViewById(id);
            if (ivClose2 == null) {
                break missingId;
            }

            id = R.id.t6;
            ImageView ivRedPacket = (ImageView) rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.u8;
            ImageView ivUnOpenRedPacket = (ImageView) rootView.findViewById(id);
            if (ivUnOpenRedPacket == null) {
                break missingId;
            }

            id = R.id.a4z;
            PercentRelativeLayout rlOpen = (PercentRelativeLayout) rootView.findViewById(id);
            if (rlOpen == null) {
                break missingId;
            }

            id = R.id.a5j;
            PercentRelativeLayout rlUnOpen = (PercentRelativeLayout) rootView.findViewById(id);
            if (rlUnOpen == null) {
                break missingId;
            }

            id = R.id.aec;
            TextView tvButton = (TextView) rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.aj_;
            TextView tvMoney = (TextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.ak3;
            TextView tvOpen = (TextView) rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            return new DialogRedPacketBinding((PercentRelativeLayout) rootView, ivClose, ivClose2, ivRedPacket,
                    ivUnOpenRedPacket, rlOpen, rlUnOpen, tvButton, tvMoney, tvOpen);
        }
        // Reached only through a break; getResourceName resolves the last id tried to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
