/*
 * Keeps direct references to fourteen child views of one list-row layout whose root is a
 * ConstraintLayout, one of those children being a nested ConstraintLayout, clTop. The inflate
 * overloads build the tree and give its root to bind. bind runs fourteen findViewById lookups in a
 * fixed order and casts several results to specific widget classes, including the custom
 * CusImageView and ShapeText. It creates the instance only when every lookup succeeds; otherwise
 * it stops at the first missing view and throws a NullPointerException naming that view's
 * resource. All references are final and set once by the private constructor, and getRoot returns
 * the outer root, not clTop.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public final class ListOrderDollBinding implements ViewBinding {
    @NonNull
    public final TextView bnExchange;
    @NonNull
    public final ShapeText bnSelectDoll;
    @NonNull
    public final ImageView cbDoll;
    /**
     * A second ConstraintLayout nested inside the root, separate from rootView; findViewById
     * searches the whole subtree, so views inside clTop are also found by the lookups in bind.
     */
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView ivDoll;
    @NonNull
    public final CusImageView ivLack;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final Space space;
    /**
     * Only reachable through getRoot; it is the view passed to bind, not any of the looked-up
     * children.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDeliverDate;
    @NonNull
    public final TextView tvDoll;
    @NonNull
    public final TextView tvExpiredDay;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final View vBlank;

    /**
     * Private, so every argument has already been checked for null by bind before it arrives; the
     * argument order must match the call at the end of bind exactly, because several parameters
     * share a type and a swap would still compile.
     */
    private ListOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnExchange, @NonNull ShapeText bnSelectDoll, @NonNull ImageView cbDoll, @NonNull ConstraintLayout clTop, @NonNull View divider, @NonNull CusImageView ivDoll, @NonNull CusImageView ivLack, @NonNull LinearLayout ll, @NonNull Space space, @NonNull TextView tvDeliverDate, @NonNull TextView tvDoll, @NonNull TextView tvExpiredDay, @NonNull TextView tvFree, @NonNull View vBlank) {
        this.rootView = rootView;
        this.bnExchange = bnExchange;
        this.bnSelectDoll = bnSelectDoll;
        this.cbDoll = cbDoll;
        this.clTop = clTop;
        this.divider = divider;
        this.ivDoll = ivDoll;
        this.ivLack = ivLack;
        this.ll = ll;
        this.space = space;
        this.tvDeliverDate = tvDeliverDate;
        this.tvDoll = tvDoll;
        this.tvExpiredDay = tvExpiredDay;
        this.tvFree = tvFree;
        this.vBlank = vBlank;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListOrderDollBinding bind(@NonNull View view) {
        // id is set before each of the fourteen lookups so the final exception names the first
        // view not found; for example, if only vBlank is missing, the thirteen earlier lookups
        // succeed, id is R.id.ap5, and that name is reported.
        int id = R.id.d_;
        TextView bnExchange = (TextView) view.findViewById(R.id.d_);
        if (bnExchange != null) {
            id = R.id.du;
            ShapeText bnSelectDoll = (ShapeText) view.findViewById(R.id.du);
            if (bnSelectDoll != null) {
                id = R.id.f1;
                // The same ID is kept as a plain View in ListFreeDollBinding; here the view must
                // be an ImageView or the cast throws ClassCastException.
                ImageView cbDoll = (ImageView) view.findViewById(R.id.f1);
                if (cbDoll != null) {
                    id = R.id.h6;
                    // The view with this ID must be a ConstraintLayout; any other layout type
                    // fails the cast before the remaining lookups run.
                    ConstraintLayout clTop = (ConstraintLayout) view.findViewById(R.id.h6);
                    if (clTop != null) {
                        id = R.id.divider;
                        View divider = view.findViewById(R.id.divider);
                        if (divider != null) {
                            id = R.id.qj;
                            // The casts for this view and for ivLack below require CusImageView
                            // instances in the layout; a plain ImageView there would throw
                            // ClassCastException, not the missing-view exception.
                            CusImageView ivDoll = (CusImageView) view.findViewById(R.id.qj);
                            if (ivDoll != null) {
                                id = R.id.ru;
                                CusImageView ivLack = (CusImageView) view.findViewById(R.id.ru);
                                if (ivLack != null) {
                                    id = R.id.vq;
                                    LinearLayout ll = (LinearLayout) view.findViewById(R.id.vq);
                                    if (ll != null) {
                                        id = R.id.a8y;
                                        // This must be an android.widget.Space, the framework
                                        // class imported here; a view of another type throws at
                                        // the cast.
                                        Space space = (Space) view.findViewById(R.id.a8y);
                                        if (space != null) {
                                            id = R.id.age;
                                            TextView tvDeliverDate = (TextView) view.findViewById(R.id.age);
                                            if (tvDeliverDate != null) {
                                                id = R.id.agj;
                                                TextView tvDoll = (TextView) view.findViewById(R.id.agj);
                                                if (tvDoll != null) {
                                                    id = R.id.ah_;
                                                    TextView tvExpiredDay = (TextView) view.findViewById(R.id.ah_);
                                                    if (tvExpiredDay != null) {
                                                        id = R.id.aho;
                                                        TextView tvFree = (TextView) view.findViewById(R.id.aho);
                                                        if (tvFree != null) {
                                                            id = R.id.ap5;
                                                            View vBlank = view.findViewById(R.id.ap5);
                                                            if (vBlank != null) {
                                                                // Only reached when all fourteen lookups returned
                                                                // non-null; the outer view must also be a
                                                                // ConstraintLayout, or this cast throws after all
                                                                // the lookups have been done.
                                                                return new ListOrderDollBinding((ConstraintLayout) view, bnExchange, bnSelectDoll, cbDoll, clTop, divider, ivDoll, ivLack, ll, space, tvDeliverDate, tvDoll, tvExpiredDay, tvFree, vBlank);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message comes from getResourceName on the last ID stored in id, so it always names
        // the first view in lookup order that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListOrderDollBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the tree with no parent, so layout params declared on the root element are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListOrderDollBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, inflate returns the row root that bind needs, and any parent
        // only supplies layout params; when attachment is requested, viewGroup must be non-null or
        // addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.ke, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
