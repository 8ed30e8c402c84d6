/*
 * Lists meteorite account records in a paged list with pull-to-refresh. initView creates the API
 * service, sets up the toolbar, the RecyclerView with its adapter and empty view, and the refresh
 * and load-more listeners, then loads page 1. loadRecordData requests METEORITE records for the
 * current pageNum and pageSize. Page 1 replaces the kept list, later pages append to it, and the
 * whole list goes to the adapter. After any failure, the result of finishFailedPage becomes
 * pageNum.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityMeteoriteDetailBinding;
import com.garsazo.knowyou.model.AccountRecordResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.MeteoriteDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 陨石明细
 */
@AndroidEntryPoint
public class MeteoriteDetailActivity extends Hilt_MeteoriteDetailActivity {

    private ActivityMeteoriteDetailBinding binding;

    private MeteoriteDetailAdapter adapter;
    private ApiService apiService;

    /**
     * Page index starting at 1; refresh resets it to 1, and load-more increments it before each
     * request.
     */
    private int pageNum = 1;
    /**
     * Number of rows requested per page; sent with every request.
     */
    private int pageSize = 20;

    /**
     * Holds every page loaded since the last page-1 response, which replaces it.
     */
    private List<AccountRecordResponse> accountRecordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meteorite_detail);


        initView();
    }

    private void initView() {
        apiService = NetworkApi.createService();
        binding.toolbar.tvTitle.setText("明细");
        binding.toolbar.backArrow.setOnClickListener(view -> {
            finish();
        });
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeteoriteDetailAdapter(this);
        binding.rvDetail.setAdapter(adapter);
        // The view is inflated without a parent and so has no layout params; these are set
        // explicitly so the empty view fills the list area.
        View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        // Refresh restarts at page 1, so the success path replaces the list instead of appending
        // to it.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadRecordData();
        });
        // Load-more advances the page before requesting, for example from 1 to 2; the success path
        // then appends page 2 to the kept list.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadRecordData();
        });

        loadRecordData();
    }

    private void loadRecordData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "METEORITE");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        apiService.accountRecords(params).compose(NetworkApi.applySchedulers(new BaseObserver<List<AccountRecordResponse>>() {
            @Override
            public void onSuccess(List<AccountRecordResponse> accountRecordResponses) {
                dismissLoading();
                // pageNum == 1 decides between replacing and appending, and which indicator to
                // finish: refresh for page 1, load-more for any later page.
                if (pageNum == 1) {
                    // The response list itself becomes the kept list, so later pages are appended
                    // to that same object.
                    accountRecordList = accountRecordResponses;
                    binding.smartRefresh.finishRefresh();
                } else {
                    accountRecordList.addAll(accountRecordResponses);
                    binding.smartRefresh.finishLoadMore();
                }

                // setList copies the rows into the adapter's own list and redraws it.
                adapter.setList(accountRecordList);
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                // finishFailedPage receives the refresh layout and the failed page number, and its
                // return value becomes pageNum for the next request.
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
                // Server-reported failures also show msg; the plain Throwable path above shows no
                // message.
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                showMsg(msg);
            }
        }));
    }
}
