/*
 * Lets the visitor rate an agent for a helpdesk evaluation request and send the rating back.
 * initData looks up the message named by the "msgId" extra and closes at once if it is missing. It
 * then shows the agent's name and avatar, reads the evaluation request and starts on the degree
 * for five stars. The rating bar swaps the shared degree field as the user moves it. The submit
 * listener checks the tag rule, shows a progress dialog and sends the degree, comment and tags
 * through MessageHelper. On success the screen closes with RESULT_OK; on failure it shows an error
 * toast.
 */
package com.talrera.module.kefu;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.EvaluationInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EvaluateActivity extends BaseActivity {

    // 当前正在评价的消息
    private Message message;

    private EvaluationInfo evalInfo;
    /**
     * Degree for the current star count. Whenever the request has no entry for that count, an
     * empty Degree replaces it, so showDegreeName never receives null.
     */
    private volatile EvaluationInfo.Degree degree;

    private EditText inputEdit = null;//输入
    private TextView degreeNameText = null;//  评价名称
    /**
     * Synchronized list of selected tags passed to sendEvalMessage. onClick requires it to be
     * non-empty when the degree defines appraise tags.
     */
    private List<EvaluationInfo.TagInfo> tagList = Collections.synchronizedList(new ArrayList<EvaluationInfo.TagInfo>());// 标签


    @Override
    protected int getContentView() {
        return R.layout.bi;
    }

    @Override
    protected void initData() {
        String msgId = getIntent().getStringExtra("msgId");
        message = ChatClient.getInstance().chatManager().getMessage(msgId);
        // A missing or unknown id leaves nothing to rate, so the screen closes before any view is
        // bound.
        if (message == null) {
            finish();
            return;
        }

        // Views must be bound before showDegreeName, which writes to degreeNameText.
        initViews();

        AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
        if (agentInfo != null) {
            TextView nameTV = (TextView) findViewById(R.id.ags);
            nameTV.setText(agentInfo.getNickname());
            ImageView avatarImg = (ImageView) findViewById(R.id.re);
            if (!TextUtils.isEmpty(agentInfo.getAvatar())) {
               ImageUtil.loadRoundImg(avatarImg,agentInfo.getAvatar());
            }
        }
        evalInfo = MessageHelper.getEvalRequest(message);
        if (evalInfo == null) {
            // An empty EvaluationInfo keeps the getDegree calls here and in the rating listener
            // from failing on null when the message carries no request.
            evalInfo = new EvaluationInfo();
        }
        // The screen opens on the degree for five stars, whatever value the rating bar starts
        // with.
        degree = evalInfo.getDegree(5);
        if (degree == null) {
            degree = new EvaluationInfo.Degree();
        }
        showDegreeName();
        findViewById(R.id.pf).setOnClickListener(view -> goBack(view));
    }

    private void initViews() {
        RatingBar ratingBar = (RatingBar) findViewById(R.id.a1n);
        Button submitBtn = (Button) findViewById(R.id.a8q);
        inputEdit = (EditText) findViewById(R.id.ke);
        degreeNameText = (TextView) findViewById(R.id.afy);
        submitBtn.setOnClickListener(new MyClickListener());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
                if (newRating < 1) {// 不允许0评分
                    // setRating fires this listener again with 1, and that second call loads the
                    // one-star degree.
                    ratingBar.setRating(1);
                    return;
                }
                // Fractional ratings are truncated; for example, 3.5 stars selects degree 3.
                degree = evalInfo.getDegree((int) newRating);
                if (degree == null) {
                    degree = new EvaluationInfo.Degree();
                }
                showDegreeName();
            }
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void showDegreeName() {
        // An empty name clears the label, so the previous degree's name does not stay visible.
        if (!TextUtils.isEmpty(degree.getName())) {
            degreeNameText.setText(degree.getName());
        } else {
            degreeNameText.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing if the screen is left during a send.
        dismissLoadingProgress();
    }

    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 第一步判断是否选择了tag，如果evaluation配置里面包含了tag，
            // 用户必须选择一个tag。
            // 如果当前evaluation中不包括tag，可以不选直接提交。
            if (!(degree == null
                    || degree.getAppraiseTag() == null
                    || degree.getAppraiseTag().isEmpty()
                    || (tagList != null && !tagList.isEmpty()))) {
                // Reached only when the degree lists appraise tags and tagList is empty. For
                // example, a degree with two tags and none selected stops here.
                ToastUtil.showToast(EvaluateActivity.this,"最少选择一个标签！");
                return;
            }

            showLoadingProgress();

            //第二步判断degree，发送评价
            if (degree == null) {
                // initData and the rating listener both replace a null degree, so this return is
                // not reached after setup.
                return;
            }
            // Sends the typed comment, the chosen degree and the tag list against the original
            // request message. The callback's UI work is posted to the main thread.
            MessageHelper.sendEvalMessage(message, inputEdit.getText().toString(), degree, tagList, new Callback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgress();
                            Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
                            // RESULT_OK tells the caller that the evaluation was sent.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgress();
                            Toast.makeText(
                                    getApplicationContext(), R.string.rd, Toast.LENGTH_SHORT
                            ).show();
                        }
                    });

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * Closes without sending. Its single View parameter matches the signature Android needs for a
     * layout onClick handler.
     */
    public void back(View view) {
        finish();
    }
}
