/*
 * Shows seven purchasable planets and lets the user buy one with meteorites. initData loads the
 * planet list, sorts it from highest price to lowest, and fills seven fixed layout slots by index;
 * that same index later selects the list entry and the image in plantImgArray. A tap runs a chain:
 * eligibility check, price confirmation dialog, balance check, purchase, and finally opening
 * CrossDetailActivity with the planet id and image. Taps do nothing until the list has loaded.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.databinding.ActivityCrossBinding;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.model.PlanetListResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.view.dialog.DefaultDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CrossActivity extends BaseActivity {
    private ActivityCrossBinding binding;
    private ApiService apiService;
    /**
     * Sorted by price, highest first. Index n feeds layout slot n and plantImgArray[n]. It stays
     * null until initData succeeds, and checkQualification does nothing until then.
     */
    private List<PlanetListResponse> data;
    private DefaultDialog defaultDialog;
    /**
     * Holds one image per slot, and its order must match slots 0 to 6 in initView. buyPlant passes
     * plantImgArray[position] on to the detail screen as the planet's picture.
     */
    private int[] plantImgArray = new int[]{R.mipmap.xingqiu_yinhexi, R.mipmap.taiyangxi,
            R.mipmap.jinxing, R.mipmap.huoxing, R.mipmap.shuixing,
            R.mipmap.muxing, R.mipmap.tuxing};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cross);
        apiService = NetworkApi.createService();
        // initView runs before initData, so the listeners exist at once. Until the list arrives,
        // checkQualification simply returns.
        initView();
        initData();
    }

    private void initView() {
        binding.tvTitle.setText("元宇宙星系");
        binding.backArrow.setOnClickListener(v -> {
            finish();
        });

        // Slot indices are positions in the sorted list, not planet ids, so slot 0 always holds
        // the most expensive planet.
        binding.yinheLayout.setOnClickListener(v -> {
            checkQualification(0);
        });

        binding.taiyangLayout.setOnClickListener(v -> {
            checkQualification(1);
        });

        binding.jinxingLayout.setOnClickListener(v -> {
            checkQualification(2);
        });

        binding.huoxingLayout.setOnClickListener(v -> {
            checkQualification(3);
        });

        binding.shuixingLayout.setOnClickListener(v -> {
            checkQualification(4);
        });

        binding.muxingLayout.setOnClickListener(v -> {
            checkQualification(5);
        });

        binding.tuxingLayout.setOnClickListener(v -> {
            checkQualification(6);
        });
    }

    private void initData() {
        showLoading();
        apiService.plantConfigList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<PlanetListResponse>>() {
                    @Override
                    public void onSuccess(List<PlanetListResponse> planetListResponses) {
                        dismissLoading();
                        // The server's list is kept and sorted in place, with no copy made.
                        data = planetListResponses;
                        // highest conversion price first
                        Collections.sort(data, new Comparator<PlanetListResponse>() {
                            @Override
                            public int compare(PlanetListResponse o1, PlanetListResponse o2) {
                                // Compares only the integer parts, with the operands reversed to
                                // give descending order. Example: prices "300.0" and "50.5" give
                                // 50 - 300 = -250, so 300 sorts first. Prices "10.9" and "10.2"
                                // both truncate to 10 and compare equal, and because
                                // Collections.sort is stable they keep the server's order.
                                return (int) Double.parseDouble(o2.getConversionPrice()) - (int) Double.parseDouble(o1.getConversionPrice());
                            }
                        });
                        // Binding runs only after sorting, so each label matches the slot index
                        // its click handler uses.
                        bindingData();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // This failure path only logs. The other two failure paths show a message
                        // to the user.
                        Log.e("请求异常：", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        showMsg(message);
                        dismissLoading();
                    }
                }));
    }

    /**
     * Reads indices 0 through 6, so the list needs at least seven entries. Displayed prices drop
     * the fraction; for example, "120.8" is shown as 120.
     */
    private void bindingData() {
        binding.yinheBuyCount.setText((int) Double.parseDouble(data.get(0).getConversionPrice()) + "陨石");
        binding.yinheName.setText(data.get(0).getName());

        binding.taiyangBuyCount.setText((int) Double.parseDouble(data.get(1).getConversionPrice()) + "陨石");
        binding.taiyangName.setText(data.get(1).getName());

        binding.jinxingBuyCount.setText((int) Double.parseDouble(data.get(2).getConversionPrice()) + "陨石");
        binding.jinxingName.setText(data.get(2).getName());

        binding.huoxigBuyCount.setText((int) Double.parseDouble(data.get(3).getConversionPrice()) + "陨石");
        binding.huoxingName.setText(data.get(3).getName());

        binding.shuixingBuyCount.setText((int) Double.parseDouble(data.get(4).getConversionPrice()) + "陨石");
        binding.shuixingName.setText(data.get(4).getName());

        binding.muxingBuyCount.setText((int) Double.parseDouble(data.get(5).getConversionPrice()) + "陨石");
        binding.muxingName.setText(data.get(5).getName());

        binding.tuxingBuyCount.setText((int) Double.parseDouble(data.get(6).getConversionPrice()) + "陨石");
        binding.tuxingName.setText(data.get(6).getName());
    }

    /**
     * The null guard ignores taps made before loading finishes. The id captured here is reused for
     * the purchase and sent on to the detail screen.
     */
    private void checkQualification(int position) {
        if (data == null) return;
        showLoading();
        String id = data.get(position).getId();
        apiService.checkBuyPlant(id)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean status) {
                        // Price and name are read only after the server has answered the
                        // eligibility check.
                        String price = data.get(position).getConversionPrice();
                        String planetName = data.get(position).getName();
                        if (!status) {
                            dismissLoading();
                            showMsg("暂无购买资格");
                        } else {
                            dismissLoading();
                            showPayDialog(price, planetName, id, position);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }

    private void showPayDialog(String price, String planetName, String id, int position) {
        // The confirm callback shows the spinner itself because checkBalance does not. Either
        // buyPlant or a failure callback dismisses it.
        defaultDialog = new DefaultDialog(context, "兑换" + planetName + "将消耗" + price + "陨石", new DefaultDialog.ConfirmClick() {
            @Override
            public void confirmClick() {
                showLoading();
                checkBalance(id, position, price);
            }
        });
        defaultDialog.show();
        // Widens the shown dialog's window to full width, with its height wrapped to the content
        // and centered on screen.
        Window window = defaultDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Uses the same strict-less test as the consultation flow. Balance "49" against price "50.0"
     * stops with the shortage message, while equal amounts go on to buyPlant with the spinner
     * still up.
     */
    private void checkBalance(String id, int position, String price) {
        apiService.accountBalance()
                .compose(NetworkApi.applySchedulers(new BaseObserver<BalanceResponse>() {
                    @Override
                    public void onSuccess(BalanceResponse balanceResponse) {
                        double currentBalance = Double.parseDouble(balanceResponse.getMeteorite());
                        if (currentBalance < Double.parseDouble(price)) {
                            dismissLoading();
                            showMsg("陨石不足");
                        } else {
                            buyPlant(id, position);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }

    private void buyPlant(String id, int position) {
        apiService.buyPlant(id)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        showMsg("星球购买成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // The image comes from the tapped slot rather than from the server. It
                        // travels under "src" and the planet id under "id", which are the keys
                        // CrossDetailActivity reads back.
                        bundle.putInt("src", plantImgArray[position]);
                        jumpActivityWithData(CrossDetailActivity.class, bundle);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }
}
