/*
 * Edits the user's nickname. The current nick arrives as the "nick" intent extra, and each text
 * change stores the trimmed text. The submit click then checks that text in this order: empty,
 * unchanged, then a substring match against a comma-separated word list read from MMKV. An
 * unchanged nick is returned at once. Otherwise the new nick is sent to the server, and on success
 * the shared App.myAccount is updated and posted on EventBus, and the nick is returned as the
 * activity result under "nick".
 */
package com.talrera.module.myinfo.personalinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class MyNickActivity extends BaseActivity {

    @BindView(R.id.l0)
    EditText etName;

    /**
     * editedNick holds the latest trimmed input; originalNick holds the value passed in, which may
     * be null.
     */
    private String   editedNick, originalNick;
    /**
     * Stays null when no word list is stored, and then the word check is skipped.
     */
    private String[] sensitiveWords;

    @Override
    protected int getContentView() {
        return R.layout.ao;
    }

    @Override
    protected void initData() {
        originalNick = getIntent().getStringExtra("nick");
        if (!TextUtils.isEmpty(originalNick)) {
            etName.setText(originalNick);
            // The cursor goes to the end only for nicks of at most 13 characters.
            if (originalNick.length() <= 13) etName.setSelection(originalNick.length());
        }
        loadSensitiveWords();
    }

    private void loadSensitiveWords() {
        String sensitiveWordStr = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(sensitiveWordStr)) {
            // Example: "a,b" gives {"a","b"}, and because split drops trailing empty strings,
            // "a,b," gives the same two words.
            sensitiveWords = sensitiveWordStr.split(",");
        }
    }

    @OnTextChanged(value = R.id.l0, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Trimming stores "  Tom  " as "Tom", and input made only of spaces becomes empty, which
        // is rejected on submit.
        editedNick = editable.toString()
                             .trim();
    }

    @OnClick(R.id.ds)
    public void onViewClicked() {
        // 编辑框不能为空
        if (TextUtils.isEmpty(editedNick)) {
            ToastUtil.showToast(this, getString(R.string.mm));
            return;
        }
        // 没有改变昵称，直接退出
        if (TextUtils.equals(originalNick, editedNick)) {
            Intent intent = new Intent();
            intent.putExtra("nick", editedNick);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // 判断是否包含敏感词
        if (null != sensitiveWords && sensitiveWords.length > 0) {
            for (int i = 0; i < sensitiveWords.length; i++) {
                // This is a case-sensitive substring match: with the word "ab", the nick "xaby" is
                // rejected.
                if (editedNick.contains(sensitiveWords[i])) {
                    ToastUtil.showToast(this, "昵称包含垃圾信息");
                    return;
                }
            }
        }

        // 请求修改用户信息
        showLoadingProgress();
        App.retrofit.create(DollService.class)
                    .changeUserValue("nick", editedNick)
                    .enqueue(new Tcallback<BaseEntity<String>>() {
                        @Override
                        public void onCallback(BaseEntity<String> baseEntity, int code) {
                            // The progress indicator is cleared before the code is checked, so a
                            // failed request leaves the screen open with the input in place.
                            dismissProgress();
                            if (code > 0) {
                                // The local account changes only after the server accepts the new
                                // nick, which keeps the two in step.
                                App.myAccount.data.setNick(editedNick);
                                Intent intent = new Intent();
                                intent.putExtra("nick", editedNick);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post(App.myAccount);
                                finish();
                            }
                        }
                    }.acceptNullData(true));
    }
}
