/*
 * Dialog that lists a returning user's rewards from a BackHomeBean passed in its arguments and
 * lets the user claim them once. onViewCreated reads the bean back, binds each reward row and
 * wires the close and claim buttons. A claim calls regressionAward with the account sid and the
 * bean's id. On success, isAwarded becomes true and the list is rebound, so each row gains a
 * button that opens the screen for that reward type.
 */
package com.talrera.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BackHomeBean;
import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;

import org.json.JSONObject;

public class BackHomeDialog extends ExposedDialogFragment {

    /**
     * The bean is stored as a Serializable under "BackHomeBean", the same key onViewCreated reads,
     * so the two must match.
     */
    public static BackHomeDialog newInstance(BackHomeBean backHomeBean) {
        Bundle args = new Bundle();
        BackHomeDialog fragment = new BackHomeDialog();
        args.putSerializable("BackHomeBean", backHomeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.db)
    TextView bn_commit;
    @BindView(R.id.a5l)
    RecyclerView rv_reason;
    @BindView(R.id.q_)
    ImageView iv_close;

    BackHomeBean bean;
    private BaseQuickAdapter<BackHomeBean.rewardList, BaseViewHolder> rewardAdapter;
    /**
     * Read by convert each time a row binds, and set to true only by a successful claim. It is not
     * saved in arguments or state, so a recreated dialog starts as not claimed.
     */
    private boolean isAwarded = false;//是否已经领取过了

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fe);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dm, container, false);
        // Fills the @BindView fields here, before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bean from newInstance; its rewardList feeds the adapter and its id is sent with the
        // claim.
        bean = (BackHomeBean) getArguments().getSerializable("BackHomeBean");
        (rewardAdapter = new BaseQuickAdapter<BackHomeBean.rewardList, BaseViewHolder>(R.layout.is) {
            @Override
            protected void convert(BaseViewHolder helper, BackHomeBean.rewardList item) {
                // The count label defaults to "x" plus count, for example count 3 shows "x3".
                TextView tv_num = helper.getView(R.id.ac4);
                tv_num.setText("x" + item.count);
                // Types 0 and 2 show num plus "乐币" with an empty label; types 1, 3 and 4 show only
                // a label. For example, type 0 with num 50 shows "50乐币" and always "x1", whatever
                // the count.
                if (item.type == 0) {//乐币
                    helper.setText(R.id.ac1, item.num + "乐币");
                    helper.setText(R.id.acu, "");
                    tv_num.setText("x1");
                } else if (item.type == 1) {
                    helper.setText(R.id.ac1, "");
                    helper.setText(R.id.acu, "娃娃");
                } else if (item.type == 2) {
                    helper.setText(R.id.ac1, item.num + "乐币");
                    helper.setText(R.id.acu, "");
                } else if (item.type == 3) {
                    helper.setText(R.id.ac1, "");
                    helper.setText(R.id.acu, "包邮券");
                } else if (item.type == 4) {
                    helper.setText(R.id.ac1, "");
                    helper.setText(R.id.acu, "畅玩卡");
                }
                helper.setText(R.id.adg, item.useCondition);
                // Before a claim the row button stays hidden; after one, it becomes visible and
                // gets a click handler.
                if (isAwarded) {
                    helper.getView(R.id.r8).setVisibility(View.VISIBLE);
                    helper.getView(R.id.r8).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Types 0 and 4 open HomeActivity with pos 0 and close the dialog,
                            // types 1 and 3 open MyDollActivity, and type 2 opens BuyActivity.
                            // Only types 0 and 4 dismiss.
                            if (item.type == 0) {
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                intent.putExtra("pos", 0);
                                getActivity().startActivity(intent);
                                dismissAllowingStateLoss();
                            } else if (item.type == 1) {
                                MyDollActivity.start(getActivity());
                            } else if (item.type == 2) {//乐币
                                Intent intent = new Intent(getActivity(), BuyActivity.class);
                                startActivity(intent);
                            } else if (item.type == 3) {
                                MyDollActivity.start(getActivity());
                            } else if (item.type == 4) {
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                intent.putExtra("pos", 0);
                                getActivity().startActivity(intent);
                                dismissAllowingStateLoss();
                            }
                        }
                    });
                } else {
                    helper.getView(R.id.r8).setVisibility(View.GONE);
                }
            }
        }).setNewData(bean.rewardList);
        // Vertical list of reward rows, one per rewardList entry.
        rv_reason.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_reason.setAdapter(rewardAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        bn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request starts, so repeated taps cannot queue another claim.
                bn_commit.setClickable(false);
                App.economicRetrofit.create(DollService.class).regressionAward(App.myAccount.data.sid, bean.id).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> item, int code) {
                        // The button is disabled while the claim is pending and, on success, stays
                        // disabled and is relabelled so the claim is not sent twice. The list is
                        // then rebound so the per-row buttons appear.
                        if (getActivity() == null) {
                            return;
                        }
                        // Only the code decides the outcome; the returned data is never read. A
                        // non-positive code re-enables the button so the user can try again.
                        if (code > 0) {
                            bn_commit.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.zh));
                            bn_commit.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_));
                            bn_commit.setClickable(false);
                            bn_commit.setText("领取成功");
                            iv_close.setVisibility(View.VISIBLE);
                            isAwarded = true;
                            rewardAdapter.notifyDataSetChanged();
                        } else {
                            bn_commit.setClickable(true);
                        }
                    }
                }.acceptNullData(true));
            }
        });
    }

}
