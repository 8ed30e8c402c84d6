/*
 * Shows the viewer's meteorite balance and a paged list of METEORITE account records, with buttons
 * that open the detail screen and the translate screen. initView wires the list, its empty view
 * and the refresh layout, shows the loading indicator and starts both requests. Refresh and
 * load-more each set pageNum, reload a record page and fetch the balance again. Records from page
 * 1 replace accountRecordList, later pages are appended to it, and the whole list is then given to
 * the adapter.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.databinding.ActivityWalletBinding;
import com.garsazo.knowyou.model.AccountRecordResponse;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.MeteoriteDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WalletActivity extends BaseActivity {

    /**
     * Page index starting at 1: refresh resets it to 1, load-more increments it before the
     * request, and a failure replaces it with finishFailedPage's result.
     */
    private int pageNum = 1;
    /**
     * Rows per record page.
     */
    private int pageSize = 20;
    private ActivityWalletBinding binding;
    private MeteoriteDetailAdapter adapter;
    private  ApiService apiService;
    private List<AccountRecordResponse> accountRecordList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding= DataBindingUtil.setContentView(this,R.layout.activity_wallet);
        initView();

    }

    private void initView() {
        apiService = NetworkApi.createService();
        binding.toolbar.tvTitle.setText("陨石");
        binding.toolbar.backArrow.setOnClickListener(v->finish());
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeteoriteDetailAdapter(this);
        // Inflated without a parent, so match-parent layout params are set by hand before the
        // adapter uses it as the empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        emptyView.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyView);
        binding.rvDetail.setAdapter(adapter);
        binding.detail.setOnClickListener(v->jumpActivity(MeteoriteDetailActivity.class));
        binding.translate.setOnClickListener(v->jumpActivity(TranslateActivity.class));
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadRecordData();
            initBalanceData();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadRecordData();
            initBalanceData();
        });
        // The indicator is dismissed by each record-request callback and by the balance request's
        // ResponseThrowable failure.
        showLoading();
        initBalanceData();
        loadRecordData();
    }

    /**
     * Loads page pageNum of METEORITE records, pageSize rows per page. Page 1 finishes the refresh
     * gesture and later pages finish load-more, so the finish call matches the gesture that
     * started the request.
     */
    private void loadRecordData() {
        Map<String,Object> params = new HashMap<>();
        params.put("type","METEORITE");
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        apiService.accountRecords(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<AccountRecordResponse>>() {
                    @Override
                    public void onSuccess(List<AccountRecordResponse> list) {
                        dismissLoading();
                        if (pageNum == 1) {
                            accountRecordList = list;
                            binding.smartRefresh.finishRefresh();
                        } else {
                            // Later pages are appended to the same list object that page 1 stored.
                            accountRecordList.addAll(list);
                            binding.smartRefresh.finishLoadMore();
                        }
                        // setList copies the rows into the adapter's own list and redraws it.
                        adapter.setList(accountRecordList);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // Each failure path passes the layout and the current page to
                        // finishFailedPage and keeps its return value as pageNum.
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                        showMsg(msg);
                    }
                }));
    }

    /**
     * Fetches the balance; success writes its meteorite value into the counter, onFail and the
     * ResponseThrowable failure show the message, and a plain Throwable is ignored.
     */
    private void initBalanceData() {
        apiService.accountBalance()
                .compose(NetworkApi.applySchedulers(new BaseObserver<BalanceResponse>() {
                    @Override
                    public void onSuccess(BalanceResponse balanceResponse) {
                        binding.meteoriteCount.setText(balanceResponse.getMeteorite());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showMsg(msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }));
    }
}
