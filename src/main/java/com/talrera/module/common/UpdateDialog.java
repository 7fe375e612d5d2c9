/*
 * Shows an app update prompt for a Version and handles its two buttons. Skip records the skipped
 * version in MMKV; update installs an APK that is already on disk, or starts a download and
 * installs when it succeeds. The APK path comes from the version name under the app's external
 * files directory, and both onViewCreated and onClick check it to choose between installing and
 * downloading. Installing asks for the install-packages permission and then opens the package
 * installer. When mustUpdate is 2, the skip button is hidden and the dialog stays open after a
 * tap.
 */
package com.talrera.module.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.frgment.app.ExposedDialogFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.xml.Version;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class UpdateDialog extends ExposedDialogFragment implements View.OnClickListener{


    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment; it
     * runs the delayed dismiss after an install.
     */
    private Handler handler = new Handler();
    /**
     * Set in onCreate, and getDownloadFile and installApk read it, so neither may run before
     * onCreate.
     */
    private Context context;
    private Version version;
    /**
     * Set just before a download starts and cleared only in onDownloadFail; while it is true,
     * further taps only show a toast.
     */
    private boolean downloading;

    /**
     * version is kept in a field rather than in the arguments, so a fragment recreated by the
     * system has a null version.
     */
    public static UpdateDialog newInstance(Version version) {

        Bundle args = new Bundle();

        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);

        fragment.version = version;
        return fragment;
    }

    /**
     * Example: newestVersion "2.3.0" gives <external files>/compose/2.3.0. Without a version, the
     * fixed fallback name is used. getExternalFilesDir returns null when shared storage is
     * unavailable.
     */
    private File getDownloadFile() {

        File dir = context.getExternalFilesDir("compose");
        String fileName = "a/a/a";
        if(version != null){
            fileName = version.newestVersion;
        }
        return new File(dir.getAbsolutePath(), fileName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qw:

                // Stores the latest version and a per-version skip flag, then posts event code
                // 1009 on EventBus.
                MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                MMKV.defaultMMKV().encode("pass_update" + version.newestVersion,true);
                EventBus.getDefault().post(1009);
                break;
            case R.id.a35:

                File file = getDownloadFile();

                // A file already present means an earlier download finished, so the code installs
                // it and returns, skipping the shared dismiss below. The delayed task dismisses
                // after one second instead, unless the update is forced, and clears the versionDot
                // flag.
                if (file.isFile()) {
                    installApk(file);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (version.mustUpdate != 2) {
                                    dismissAllowingStateLoss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MMKV.defaultMMKV().encode("versionDot", false);
                        }
                    }, 1000);
                    return;
                } else {
                    // When the external cache directory is unavailable, the tap starts nothing and
                    // only reaches the dismiss below.
                    if (context.getExternalCacheDir() != null) {

                        if (downloading) {
                            ToastUtil.show("别着急,乐萌已经在全速前进了~");
                            return;
                        }
                        downloading = true;
                        // Only the first entry of a '#'-separated list is used; for example,
                        // "u1#u2" downloads u1.
                        String[] downloadAddr = version.downloadAddr.split("#");
                        String downloadUrl = downloadAddr[0];
                        ComposeManager.download(getActivity(), downloadUrl, version.newestVersion, new HttpDownloadAdapter() {
                            @Override
                            public void onDownloadFail(@Nullable File file, @Nullable Throwable throwable) {
                                super.onDownloadFail(file, throwable);
                                downloading = false;
                                ToastUtil.show("下载失败");
                            }

                            @Override
                            public void onDownloadStart(@Nullable File file) {
                                super.onDownloadStart(file);
                                ToastUtil.show("后台下载中...");
                            }

                            @Override
                            public void onDownloadSuccess(@Nullable File file) {
                                super.onDownloadSuccess(file);
                                ToastUtil.show("下载完成");
                                // Installs from the computed path rather than from the callback's
                                // file, which is declared nullable.
                                installApk(getDownloadFile());
                            }
                        });
                    }
                }

                break;
        }
        // 强制更新时不关闭弹窗
        if (version.mustUpdate != 2) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h4);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gd, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView updateDetailTextView = view.findViewById(R.id.alv);
        ShapeText shapeTextVersion = view.findViewById(R.id.aqq);
        if (version != null) {
            updateDetailTextView.setText(version.verIntro);
            shapeTextVersion.setText(version.newestVersion);
        }

        // For a forced update, the skip button is hidden and this version's skip flag is stored as
        // false.
        if (version.mustUpdate == 2) {
            view.findViewById(R.id.qw).setVisibility(View.GONE);
            MMKV.defaultMMKV().encode("pass_update" + version.newestVersion,false);
        }
        view.findViewById(R.id.qw).setOnClickListener(this);
        view.findViewById(R.id.a35).setOnClickListener(this);
        TextView tvUpdate = view.findViewById(R.id.a35);

        // When the APK is already on disk, the label changes to "立即升级", since the tap will install
        // rather than download.
        if(getDownloadFile().isFile()){
            tvUpdate.setText("立即升级");
        }
    }

    private void installApk(File file) {

        // Returns without prompting when there is no file to install.
        if (!file.isFile()) return;

        XXPermissions.with(context).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri uriForFile;
                if (APPUtils.sdk(24)) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uriForFile = FileProvider.getUriForFile(context,
                            "com.talrera.fastwawa.fileprovider", file);
                } else {
                    uriForFile = Uri.fromFile(file);
                }

                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                context.startActivity(intent);
                MMKV.defaultMMKV().encode(MyConstants.YOUTH_MODE + Account.curUid(), true);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On denial, only a toast asks the user to allow installs from unknown sources in
                // settings.
                ToastUtil.show("请到设置-允许安装未知来源处允许安装本应用才可升级");
            }
        });
    }
}
