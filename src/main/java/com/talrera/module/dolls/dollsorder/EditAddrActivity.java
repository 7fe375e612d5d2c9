/*
 * Screen for adding or editing a delivery address. initData reads the caller's extras, and
 * fillForm copies them into the form. Text watchers keep toName and phone in step with the two
 * edit fields, and a region-selection event overwrites the region parts of the shared address
 * object. Tapping commit runs the checks in a fixed order; if all pass, it sends an add or update
 * request built from the same parameter set. Only a positive response code shows a toast, sets
 * RESULT_OK and finishes. toEditAddrActivity starts the screen and uses the type value as the
 * request code.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.address.AddressContext;
import com.talrera.module.address.AddressDialog;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;

import java.util.HashMap;

/**
 * Description  添加或编辑收货地址
 */

public class EditAddrActivity extends BaseActivity {

    @BindView(R.id.ku)
    EditText etConsignee;       //收件人
    @BindView(R.id.l4)
    EditText etPhone;         //电话

    /**
     * 地址id
     */
    public static final String ADDR_ID = "addr_id";
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";
    public static final String ADDR_Jiedao = "addr_jiedao";        //街道地址
    public static final String TYPE = "type";
    public static final String ADDRESSBEAN = "addressbean";
    public static final String ADDR_SelectDistrict = "selectDistrict";
    public static final String IS_SAVE = "isSave";
    @BindView(R.id.kp)
    EditText etAddr;
    //是否是默认地址
    @BindView(R.id.d9)
    Switch bnDefault;
    @BindView(R.id.af5)
    TextView tvCommit;
    @BindView(R.id.af9)
    TextView tvConsignee;
    @BindView(R.id.aki)
    TextView tvPhone;

    /**
     * toName and phone mirror the trimmed text of the consignee and phone fields. fullAddr is
     * built in fillForm, but the detail that gets submitted is read from etAddr.
     */
    private String toName;
    private String phone;
    private String fullAddr;                        //完整详细地址
    /**
     * Working address object. fillForm creates an empty one when none was passed, the region event
     * writes into it, and submitAddress reads province, city, area, areaId and town from it. It
     * must therefore be non-null before either the event or the commit.
     */
    private AddressEntity.DataBean.AddrsBean address;
    private String initToName;
    private String initPhone;
    private String initAddr;                    //初始详细地址
    private int type;                     //0 添加   1编辑
    private String province;
    private String city;
    private String area;
    private String areaId = "";
    private String streetAddr;      //街道地址
    @BindView(R.id.gd)
    ConstraintLayout clDefault;
    @BindView(R.id.a5_)
    RelativeLayout rl_select_addr;
    @BindView(R.id.am2)
    TextView tv_select_addr;


    @Override
    protected int getContentView() {
        return R.layout.ar;
    }

    /**
     * Fires on every change, including setText calls from fillForm, so toName always holds the
     * trimmed text. Input of only spaces becomes empty and fails the name check.
     */
    @OnTextChanged(value = {R.id.ku}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_toName(Editable s) {
        toName = s.toString().trim();
    }

    /**
     * Same as the consignee watcher: phone holds the trimmed field text, and setText in fillForm
     * updates it too.
     */
    @OnTextChanged(value = {R.id.l4}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_phone(Editable s) {
        phone = s.toString().trim();
    }

    /**
     * 详细地址须含汉字，且只能由汉字、数字、字母、空格和“-”组成
     */
    private boolean isValidDetailAddr(String str) {
        // String.matches needs the whole string to match. The lookahead demands at least one
        // character in the CJK range U+4E00 to U+9FA5, and the class allows only digits, those
        // characters, space, hyphen and ASCII letters. For example, "12号 A-3" passes, "12 A-3"
        // fails for lacking a CJK character, and "12号#" fails on the '#'. An empty string fails
        // because + needs at least one character.
        return str.matches("^(?=.*?[\u4E00-\u9FA5])[\\d\u4E00-\u9FA5 \\-a-zA-Z]+");
    }

    /**
     * Copies the form values into address, then branches on type. Type 0 sends
     * requestAddUserAddress, type 1 sends requestUpdateUserAddress with an extra addressId, and
     * any other value only updates the local object. The request is asynchronous, so the form
     * stays open until the callback runs.
     */
    private void submitAddress(String toName, String phoneNum, String addr) {
        address.toName = toName;
        address.addr = addr;
        address.phone = tvPhone.getText().toString();
        // The switch state decides defaultSelection, which String.valueOf sends as "true" or
        // "false".
        address.defaultSelection = bnDefault.isChecked();
        switch (type) {
            case 0://新增
                HashMap<String, String> map = new HashMap<>();
                //phone 手机号码 addr 地址【详细地址】 toName 收件人 province 省 city 市 area 区
                map.put("phone", phoneNum);
                map.put("addr", addr);
                map.put("toName", toName);
                map.put("province", address.province);
                map.put("city", address.city);
                map.put("area", address.area);
                map.put("defaultSelection", String.valueOf(address.defaultSelection));
                map.put("areaId", address.areaId);
                map.put("town", address.town);
                // requestId joins the current time in milliseconds, an underscore and the result
                // of getRandomCharAndNumr(2). Two quick submissions therefore differ unless both
                // the time and the random part coincide.
                map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                // The remaining entries are app-wide values from App. sessionId dereferences
                // App.myAccount.data, so an account must be loaded before submitting.
                map.put("appname", App.app.getString(R.string.kx));
                map.put("downFrom", App.downLoadUrl);
                map.put("version", App.curVersion);
                map.put("platform", App.platForm);
                map.put("system", App.system);
                map.put("sessionId", App.myAccount.data.sessionId);
                IEditAddrModel editAddrModel = App.retrofit.create(IEditAddrModel.class);
                editAddrModel.requestAddUserAddress(map).enqueue(new Tcallback<BaseEntity>() {
                    @Override
                    public void onCallback(BaseEntity entity, int code) {
                        // Only a positive code counts as success; otherwise nothing happens here
                        // and the user can tap commit again.
                        if (code > 0) {
                            ToastUtil.showToast(EditAddrActivity.this, "添加地址成功");
                            // RESULT_OK is returned without data; the caller sees request code 0
                            // from toEditAddrActivity.
                            setResult(RESULT_OK);
                            finish();
                        }

                    }
                }.acceptNullData(true));
                break;
            case 1://编辑
                HashMap<String, String> editMap = new HashMap<>();
                //addressId：地址id     phone 手机号码 addr 地址【详细地址】 toName 收件人 province 省 city 市 area 区
                editMap.put("addressId", "" + address.getAddressId());
                editMap.put("phone", phoneNum);
                editMap.put("addr", addr);
                editMap.put("toName", toName);
                editMap.put("province", address.province);
                editMap.put("city", address.city);
                editMap.put("area", address.area);
                editMap.put("defaultSelection", String.valueOf(address.defaultSelection));
                editMap.put("areaId", address.areaId);
                editMap.put("town", address.town);
                editMap.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                editMap.put("appname", App.app.getString(R.string.kx));
                editMap.put("downFrom", App.downLoadUrl);
                editMap.put("version", App.curVersion);
                editMap.put("platform", App.platForm);
                editMap.put("system", App.system);
                editMap.put("sessionId", App.myAccount.data.sessionId);
                App.retrofit.create(IEditAddrModel.class)
                        .requestUpdateUserAddress(editMap)
                        .enqueue(new Tcallback<BaseEntity>() {
                            @Override
                            public void onCallback(BaseEntity entity, int code) {
                                if (code > 0) {
                                    ToastUtil.showToast(EditAddrActivity.this, "修改地址成功");
                                    Intent intent = new Intent();
                                    // The edit result carries the address id under "id", so the
                                    // caller can tell which entry changed.
                                    intent.putExtra("id", address.addressId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                            }
                        }.acceptNullData(true));
                break;
        }
    }

    /**
     * 表单校验:
     * <p>
     * 校验内容:
     * 1、收件人信息是否为空
     * 2、电话号码是否为空
     * 3、详细地址不能为空
     */
    private void validateAndSubmit(String toName, String phoneNum, String addr) {
        // The detail text is read from the field here, and this text, not the addr argument, is
        // what gets checked and submitted.
        String detailAddr = etAddr.getText().toString();
        // Checks run in this order and stop at the first failure with one toast: name present,
        // phone present, phone format, region chosen, detail present, detail characters, then the
        // name rule.
        if (TextUtils.isEmpty(toName)) {
            ToastUtil.showToast(this, "请输入收件人姓名");
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(this, "请输入手机号");
        } else if (!FormatUtils.verifyPhoneNumber(phoneNum)) {
            ToastUtil.showToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(tv_select_addr.getText().toString()) || tv_select_addr.getText().toString().equals("请选择")) {
            ToastUtil.showToast(this, "请选择所在地区");
        } else {
            if (TextUtils.isEmpty(etAddr.getText().toString())) {
                ToastUtil.showToast(this, "请输入详细地址");
            } else if (!isValidDetailAddr(detailAddr)) {
                ToastUtil.showToast(this, "详细地址中不能有特殊符号");
            } else {
                // An empty or null result means the name is accepted and the address is submitted;
                // any other result is shown as the toast.
                String checkReceiveName = FormatUtils.checkReceiveNameCorrect(toName);
                if (TextUtils.isEmpty(checkReceiveName)) {
                    submitAddress(toName, phoneNum, detailAddr);
                } else {
                    ToastUtil.showToast(this, checkReceiveName);
                }
            }
        }
    }

    @OnClick({R.id.af5, R.id.a5_})
    public void onViewClicked(View view) {
        // Commit validates and submits. The region row first hides the keyboard, then opens
        // AddressDialog seeded with the current address object.
        switch (view.getId()) {
            case R.id.af5:
                validateAndSubmit(toName, phone, fullAddr);
                break;
            case R.id.a5_:
                APPUtils.hideKeyBoard(this);
                AddressDialog addressDialog = AddressDialog.newInstance(address);
                addressDialog.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * Starts the screen for a result with type as the request code, so the caller receives request
     * code 0 after an add and 1 after an edit.
     */
    public static void toEditAddrActivity(Activity activity, String addrId, String toName, String phone,
                                          String street, String addr, int type, AddressEntity.DataBean.AddrsBean address) {
        Intent intent = new Intent(activity, EditAddrActivity.class);
        intent.putExtra(ADDR_ID, addrId);
        intent.putExtra(TO_NAME, toName);
        intent.putExtra(PHONE, phone);
        intent.putExtra(ADDR, addr);
        intent.putExtra(ADDR_Jiedao, street);
        intent.putExtra(TYPE, type);
        intent.putExtra(ADDRESSBEAN, address);
        activity.startActivityForResult(intent, type);
    }

    /**
     * Fills the form from the initial extras. Empty values leave their fields untouched, so an add
     * screen opens blank.
     */
    private void fillForm() {
        if (address == null) {
            // Makes sure the later steps and the region event have an object to write into.
            address = new AddressEntity.DataBean.AddrsBean();
        }
        if (!TextUtils.isEmpty(initToName)) {
            toName = initToName;
            etConsignee.setText(toName);
            // Puts the caret at the end of the prefilled name.
            etConsignee.setSelection(initToName.length());
        }
        if (!TextUtils.isEmpty(initPhone)) {
            phone = initPhone;
            etPhone.setText(phone);
        }
        // The passed address string includes the region prefix. This step cuts everything up to
        // the last occurrence of the region's last character and shows the rest as the detail. It
        // needs a non-empty area, and a non-empty town whenever town is set.
        if (!TextUtils.isEmpty(initAddr)) {
            fullAddr = initAddr;
            address.getArea().substring(address.getArea().length() - 1, address.getArea().length());
            String lastStr = null;
            // Without a town, the cut point is the last character of the area. Example: area "Xq"
            // and initAddr "PCXqRoad 5" give lastStr "q" at index 3, so the field shows "Road 5".
            if (TextUtils.isEmpty(address.getTown())) {
                lastStr = address.getArea().substring(address.getArea().length() - 1, address.getArea().length());
            } else {
                lastStr = address.getTown().substring(address.getTown().length() - 1, address.getTown().length());
                // If the stored string lacks the town's last character, it was saved without the
                // town. The part after the area's last character is then taken as the street, and
                // fullAddr is rebuilt so the cut below still finds the town. Example: area "Xq",
                // town "Tz" and initAddr "PCXqRoad 5" give street "Road 5" and fullAddr
                // "PCXqTzRoad 5"; cutting after "z" at index 5 leaves "Road 5".
                if (!initAddr.contains(lastStr)) {
                    int lastIndex = initAddr.lastIndexOf(address.getArea().substring(address.getArea().length() - 1, address.getArea().length()));
                    String jieDao = initAddr.substring(lastIndex + 1);
                    fullAddr = address.getProvince() + address.getCity() + address.getArea() + address.getTown() + jieDao;
                }
            }
            // If lastStr is not found, index is -1 and the whole of fullAddr is shown.
            int index = fullAddr.lastIndexOf(lastStr);
            etAddr.setText(fullAddr.substring(index + 1, fullAddr.length()));
        }
        // A default address keeps the switch on and hides the row that holds it.
        if (address != null) {
            bnDefault.setChecked(address.defaultSelection);
            if (address.defaultSelection) {
                clDefault.setVisibility(View.GONE);
            } else {
                clDefault.setVisibility(View.VISIBLE);
            }
        }
        // A non-empty province means a region is already set. The selector then shows the joined
        // region text in the selected color, and province, city, area and areaId are copied into
        // local fields.
        if (address != null && !TextUtils.isEmpty(address.getProvince())) {
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            areaId = address.getAreaId();
            tv_select_addr.setText(address.getProvince() + address.getCity() + address.getArea() + address.getTown());
            tv_select_addr.setTextColor(ContextCompat.getColor(this, R.color.f6));
        }


    }

    @Override
    protected void initData() {
        AddressContext.prepareAddress();
        Intent intent = getIntent();
        initToName = intent.getStringExtra(TO_NAME);
        initPhone = intent.getStringExtra(PHONE);
        initAddr = intent.getStringExtra(ADDR);
        streetAddr = intent.getStringExtra(ADDR_Jiedao);
        area = intent.getStringExtra(ADDR_SelectDistrict);
        // A missing type defaults to 0, so the screen adds an address unless the caller asks for
        // an edit.
        type = intent.getIntExtra(TYPE, 0);      //0 添加   1编辑
        address = (AddressEntity.DataBean.AddrsBean) intent.getSerializableExtra(ADDRESSBEAN);
        // fillForm writes into the bound views and uses the extras read above, so it must come
        // last.
        fillForm();

    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 1031://选择地址
                AddressEntity.DataBean.AddrsBean addrsBean = (AddressEntity.DataBean.AddrsBean) event.obj;
                address.province = addrsBean.province;
                address.provinceId = addrsBean.provinceId;
                address.city = addrsBean.city;
                address.cityId = addrsBean.cityId;
                address.area = addrsBean.area;
                address.areaId = addrsBean.areaId;
                // A null town becomes "", so the request sends an empty town value rather than
                // null.
                if (addrsBean.town != null) {
                    address.town = addrsBean.town;
                } else {
                    address.town = "";
                }
                address.townId = addrsBean.townId;


                // Only the selector text is refreshed here. submitAddress reads the region from
                // the address object, not from the local province, city and area fields.
                tv_select_addr.setText(address.getCoarseAddress());
                break;
        }

    }


}
