/*
 * Keeps the picked media in selectList and mirrors it into a three-column grid with an add cell at
 * the end; sending uploads the files, turns the returned keys into public URLs, and posts text,
 * type and URLs together. Type 1 is text only, 2 pictures and 3 a video, decided from the first
 * picked item.
 */
package com.garsazo.knowyou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityEditDynamicBinding;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.GlideEngine;
import com.garsazo.knowyou.utils.oss.OSSCallback;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.garsazo.knowyou.utils.oss.OssUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 发布动态: text plus up to nine pictures or one video. The files go to OSS first, then the post
 * is sent; the feeds reload on the "newDynamic" event.
 */
@AndroidEntryPoint
public class EditDynamicActivity extends Hilt_EditDynamicActivity {

    /**
     * Caps both the picker's picture count and the grid's add cell.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Stands in the grid for the "add" cell; compared by identity.
     */
    private static final LocalMedia ADD = new LocalMedia();

    private ActivityEditDynamicBinding binding;
    private ApiService apiService;
    private OssUtil ossUtil;
    /**
     * Only real picks, never ADD; the grid gets a copy with ADD appended.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_dynamic);
        apiService = NetworkApi.createService();
        binding.toolbar.tvTitle.setText("发布动态");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.toolbar.sendDynamic.setVisibility(View.VISIBLE);
        binding.toolbar.sendDynamic.setText("发布");
        binding.toolbar.sendDynamic.setOnClickListener(v -> send());
        binding.rvRes.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.gv_filter_image) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LocalMedia item) {
                boolean isAdd = item == ADD;
                // The add cell has no delete button and never a duration label; pictures hide the
                // label too.
                holder.setGone(R.id.iv_del, isAdd);
                holder.setGone(R.id.tv_duration, isAdd || !PictureMimeType.isHasVideo(item.getMimeType()));
                if (isAdd) {
                    holder.setImageResource(R.id.fiv, R.mipmap.add_img);
                } else {
                    holder.setText(R.id.tv_duration, DateUtils.formatDurationTime(item.getDuration()));
                    // Thumbnails load from the same local file that will be uploaded.
                    Glide.with(EditDynamicActivity.this).load(localPath(item)).centerCrop().into((ImageView) holder.getView(R.id.fiv));
                }
            }
        };
        // Taps on the delete icon go to the child click listener below, not the item listener.
        adapter.addChildClickViewIds(R.id.iv_del);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Grid position equals the index in selectList because ADD is only ever appended after
            // the picks.
            selectList.remove(position);
            refreshGrid();
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            // Tapping a picked item does nothing; only the add cell opens the picker.
            if (adapter.getItem(position) == ADD) {
                pickMedia();
            }
        });
        binding.rvRes.setAdapter(adapter);
        // With nothing picked yet the grid shows only the add cell.
        refreshGrid();
    }

    /**
     * The add cell shows while fewer than nine pictures are picked and no video is.
     */
    private void refreshGrid() {
        // Copied so that adding ADD leaves selectList untouched.
        List<LocalMedia> data = new ArrayList<>(selectList);
        // Nine pictures, or one video, hide the add cell; eight pictures still show it.
        if (!hasVideo() && selectList.size() < MAX_IMAGES) {
            data.add(ADD);
        }
        adapter.setNewInstance(data);
    }

    private boolean hasVideo() {
        // Only the first item is checked, since the picker never mixes a video with pictures.
        return !selectList.isEmpty() && PictureMimeType.isHasVideo(selectList.get(0).getMimeType());
    }

    private void pickMedia() {
        // Current picks are passed in as preselected, so the result replaces selectList as a whole
        // rather than adding to it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(MAX_IMAGES)
                .maxVideoSelectNum(1)
                // Pictures and a video are not mixed in one post.
                .isWithVideoImage(false)
                .isCamera(true)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves selectList and the grid as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            refreshGrid();
        }
    }

    private static String localPath(LocalMedia media) {
        // A compressed copy wins; otherwise the real path, falling back to the plain path when
        // that is empty.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    private void send() {
        String content = binding.editContent.getText().toString();
        // Posting needs text or media; only when both are empty is it refused.
        if (TextUtils.isEmpty(content) && selectList.isEmpty()) {
            showMsg("请输入内容或选择图片");
            return;
        }
        showLoading();
        // Text only skips the upload and posts type 1 with an empty resource list.
        if (selectList.isEmpty()) {
            sendDynamic(content, 1, new ArrayList<>());
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            paths.add(localPath(media));
        }
        // 3 for a video, 2 for pictures, chosen from the first pick as hasVideo does.
        int type = hasVideo() ? 3 : 2;
        // Built on first upload: the OSS config arrives after login.
        if (ossUtil == null) {
            // The folder, videos or images, follows the type of the post that creates the
            // instance.
            ossUtil = new OssUtil(this, type == 3 ? "videos" : "images", OssConfig.getInstance().getAccessKeyId(), OssConfig.getInstance().getAccessKeySecret(), OssConfig.getInstance().getEndpoint(), OssConfig.getInstance().getBucketName());
            ossUtil.OSSStas();
        }
        OSSCallback callback = new OSSCallback() {
            @Override
            public void onSuccess(List<String> keys) {
                // Same public URL form as the avatar upload in MineFragment.
                List<String> urls = new ArrayList<>();
                for (String key : keys) {
                    // Each URL is the configured uriPath, a slash, then the key.
                    urls.add(OssConfig.getInstance().getUriPath() + "/" + key);
                }
                // OSS calls back on its own thread.
                runOnUiThread(() -> sendDynamic(content, type, urls));
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                // Closes the dialog and keeps the draft, so sending again reruns the whole upload.
                runOnUiThread(() -> {
                    dismissLoading();
                    showMsg("上传失败，请稍后再试。");
                });
            }
        };
        if (type == 3) {
            // A video goes through uploadMultipart, pictures through uploadImages; both report
            // through the same callback.
            ossUtil.uploadMultipart(paths, callback);
        } else {
            ossUtil.uploadImages(paths, callback);
        }
    }

    private void sendDynamic(String content, int type, List<String> urls) {
        Map<String, Object> params = new HashMap<>();
        params.put("textContent", content);
        // The same code chosen in send: 1, 2 or 3.
        params.put("type", type);
        // Same shape as DynamicResponse.resourceVos.
        List<Map<String, Object>> resourceVos = new ArrayList<>();
        for (String url : urls) {
            Map<String, Object> resource = new HashMap<>();
            // Stores the full public URL under resourceKey, not the storage key.
            resource.put("resourceKey", url);
            resourceVos.add(resource);
        }
        // An empty list for text-only posts.
        params.put("resourceVos", resourceVos);
        apiService.sendDynamic(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                showMsg("发布成功");
                // Posted before finish; any subscriber registered now receives it.
                EventBus.getDefault().post("newDynamic");
                setResult(RESULT_OK);
                finish();
            }

            // Failures keep the screen and draft; the uploaded files are not reused on a retry.
            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                Log.e("请求异常：", String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }
}
