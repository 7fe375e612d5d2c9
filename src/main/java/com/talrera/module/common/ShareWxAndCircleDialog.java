/*
 * Shows a dialog with HTML-formatted award and participant counts and an image, and shares that
 * image through ComposeManager with share type "wx". setData must be called before the view is
 * created, because onViewCreated reads the three fields it fills. The two share buttons build the
 * same parameters, except that the second also sets flag 0; both then dismiss.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.main.ComposeManager;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;

public class ShareWxAndCircleDialog extends ExposedDialogFragment {

    private String awardNumber;
    private String personCount;
    private String imageUrl;

    public static ShareWxAndCircleDialog newInstance() {
        Bundle args = new Bundle();
        ShareWxAndCircleDialog fragment = new ShareWxAndCircleDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Relative paths get the app's image base URL as a prefix, e.g. "img/a.png" becomes
     * App.LOADIMAGE_URL + "img/a.png". Any value starting with "http", including "https", is
     * returned unchanged. A null url throws, so imageUrl must have been set.
     */
    public String compatibleHttp(String url) {
        if (!url.startsWith("http")) {
            url = App.LOADIMAGE_URL + url;
        }
        return url;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hk);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gn, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TextView tipsText = view.findViewById(R.id.a_2);
        // fromHtml lets the formatted string resource carry markup around the two values.
        tipsText.setText(Html.fromHtml(getString(R.string.ri, awardNumber, personCount)));

        ImageView imgView = view.findViewById(R.id.qc);

        ImageUtil.loadImgWithChange(imgView, imageUrl);

        View close = view.findViewById(R.id.qw);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View share = view.findViewById(R.id.y0);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareParams params = new ShareParams();

                String imgUrl = compatibleHttp(imageUrl);
                params.setImageUrl(imgUrl);
                params.shareType = "wx";
                ComposeManager.share(getActivity(), params);
                dismiss();
            }
        });

        View circle = view.findViewById(R.id.z7);
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareParams params = new ShareParams();
                String imgUrl = compatibleHttp(imageUrl);
                params.setImageUrl(imgUrl);
                params.setFlag(0);
                params.shareType = "wx";
                ComposeManager.share(getActivity(), params);
                dismiss();
            }
        });
    }

    /**
     * Only copies the values into fields and touches no views, so it has no effect once
     * onViewCreated has run.
     */
    public ShareWxAndCircleDialog setData(WebShareParam webShareParam) {
        personCount = webShareParam.getPersonCount();
        imageUrl = webShareParam.getImageUrl();
        awardNumber = webShareParam.getAwardNumber();
        return this;
    }
}
