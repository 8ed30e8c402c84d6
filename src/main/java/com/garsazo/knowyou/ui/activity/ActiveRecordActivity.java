/*
 * Lists the user's active-point records page by page: pull to refresh reloads page 1, pulling up
 * fetches the next page, and each response either replaces or extends the one list the adapter
 * shows.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityActiveRecordBinding;
import com.garsazo.knowyou.model.AccountRecordResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.ActiveRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 活跃度明细: the "ACTIVE" account history, paged like the meteorite detail.
 */
@AndroidEntryPoint
public class ActiveRecordActivity extends Hilt_ActiveRecordActivity {

    private ActivityActiveRecordBinding binding;
    private ActiveRecordAdapter adapter;
    private ApiService apiService;

    /**
     * One-based page index shared by both gestures; the request reads it, so it must be set before
     * each load.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private List<AccountRecordResponse> recordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_record);
        initView();
    }

    private void initView() {
        apiService = NetworkApi.createService();
        binding.toolbar.tvTitle.setText("活跃度明细");
        binding.toolbar.backArrow.setOnClickListener(view -> finish());
        binding.rvActive.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActiveRecordAdapter();
        binding.rvActive.setAdapter(adapter);
        // Inflated without a parent, so the view has no layout params of its own; the next line
        // sets them so the empty view fills the list.
        View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadRecordData();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadRecordData();
        });
        // The loading dialog shows only for the first load; later loads use the refresh layout's
        // own indicator.
        showLoading();
        loadRecordData();
    }

    private void loadRecordData() {
        Map<String, Object> params = new HashMap<>();
        // The active points sit beside METEORITE as the account type ACTIVE.
        params.put("type", "ACTIVE");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        apiService.accountRecords(params).compose(NetworkApi.applySchedulers(new BaseObserver<List<AccountRecordResponse>>() {
            @Override
            public void onSuccess(List<AccountRecordResponse> list) {
                dismissLoading();
                // Page 1 takes the returned list itself as recordList, so later pages are appended
                // to it; for example 20 items, then 20 more on page 2, gives 40.
                if (pageNum == 1) {
                    recordList = list;
                    // Each branch stops only the animation of the gesture that started it.
                    binding.smartRefresh.finishRefresh();
                } else {
                    recordList.addAll(list);
                    binding.smartRefresh.finishLoadMore();
                }
                // The same list is set again after every load so the adapter shows appended items.
                adapter.setNewInstance(recordList);
            }

            // A failure without a handled type only closes the dialog, showing nothing.
            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            // The server answered with a failing code; its message is shown as is.
            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }
}
