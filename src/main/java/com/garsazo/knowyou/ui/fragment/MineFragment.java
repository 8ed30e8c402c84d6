/*
 * Shows the signed-in user's profile page, with header counts, a level badge, the nickname and
 * avatar, and a paged list of the user's own posts. Once the view is inflated and visible,
 * initView wires up the taps, the post list and pull-to-refresh. It then starts the post request
 * and the profile requests. The profile response fills userInfo, which the medal, settings and
 * share taps need. Nickname and avatar edits go to the server first and are then copied into the
 * chat SDK profile through the shared nickName and avatarUrl fields. Likes and dislikes change a
 * post item only after the server accepts them.
 */
package com.garsazo.knowyou.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.FragmentMineBinding;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.StaffResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity;
import com.garsazo.knowyou.ui.activity.FansActivity;
import com.garsazo.knowyou.ui.activity.FollowActivity;
import com.garsazo.knowyou.ui.activity.MedalActivity;
import com.garsazo.knowyou.ui.activity.SetActivity;
import com.garsazo.knowyou.ui.activity.WalletActivity;
import com.garsazo.knowyou.ui.adapter.DynamicAdapter;
import com.garsazo.knowyou.utils.GlideEngine;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.TUIUtils;
import com.garsazo.knowyou.utils.oss.OSSCallback;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.garsazo.knowyou.utils.oss.OssUtil;
import com.garsazo.knowyou.view.dialog.DefaultDialog;
import com.garsazo.knowyou.view.dialog.EditNickDialog;
import com.garsazo.knowyou.view.dialog.ShareDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MineFragment extends Hilt_MineFragment {
    /**
     * Current nickname and avatar URL. updateTChatInfo reads both, so each path that changes them
     * sets these fields before it calls updateTChatInfo.
     */
    private String nickName;
    private String avatarUrl;
    /**
     * Becomes true once the binding exists. lazyLoad checks it so that initView never touches
     * binding before inflation.
     */
    private boolean isPrepared;
    /**
     * Page size and 1-based page number for the post list. pageNum goes back to 1 on refresh and
     * rises by one on load-more, before each request.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    /**
     * Posts shown so far. The row and button click handlers look items up in it by adapter
     * position.
     */
    private List<DynamicResponse> dataList = new ArrayList<>();

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Inject
    MVUtils mvUtils;

    private FragmentMineBinding binding;
    private ApiService apiService;
    private OssUtil ossUtil;
    private DynamicAdapter adapter;
    private EditNickDialog editNickDialog;
    private UserInfoResponse userInfo;
    private LoginResponse loginUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // isPrepared is set before the lazyLoad call. If the fragment is already visible, initView
        // then runs now with a ready binding.
        isPrepared = true;
        // 懒加载数据
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. If isVisible is false at this point, nothing is loaded on this
        // call.
        if (isPrepared && isVisible) {
            initView();
        }
    }

    private void initView() {
        //获取当前登录用户
        loginUser = mvUtils.getLoginUser();
        //初始化oss
        if (mvUtils.getOssConfig() != null) OssConfig.getInstance().setOssConfig(mvUtils.getOssConfig());
        // Built from the OssConfig singleton after the stored config, if there is one, has been
        // copied into it. Avatar uploads made by uploadAvatar go through this instance.
        ossUtil = new OssUtil(getActivity(), "images", OssConfig.getInstance().getAccessKeyId(), OssConfig.getInstance().getAccessKeySecret(), OssConfig.getInstance().getEndpoint(), OssConfig.getInstance().getBucketName());
        ossUtil.OSSStas();
        // The loading indicator shown here is dismissed by the user-info callbacks in initData,
        // not by the post-list request.
        showLoading();
        // apiService is created only here, so every request method in this class needs initView to
        // have run first.
        apiService = NetworkApi.createService();
        binding.followTab.setOnClickListener(view -> {
            jumpActivity(FollowActivity.class);
        });
        binding.fansTab.setOnClickListener(view -> {
            jumpActivity(FansActivity.class);
        });
        binding.medalLayout.setOnClickListener(view -> {
            // Reads userInfo, which is set only in the user-info success callback. A tap before
            // that response arrives has no data to read, so it is ignored. putInt unboxes the
            // Integer level.
            if (userInfo == null) return;
            Integer level = userInfo.getLevel();
            Bundle bundle = new Bundle();
            bundle.putInt("level", level);
            jumpActivityWithBundle(MedalActivity.class, bundle);
        });
        binding.wallet.setOnClickListener(v -> {
            //钱包
            jumpActivity(WalletActivity.class);
        });
        // Like the medal tap, this is ignored until userInfo has arrived. It passes the statistics
        // object and the phone number to the settings screen.
        binding.set.setOnClickListener(v -> {
            if (userInfo == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("statistic", userInfo.getStatistic());
            bundle.putString("mobile", userInfo.getMobileNumber());
            jumpActivityWithBundle(SetActivity.class, bundle);
        });
        binding.kefu.setOnClickListener(v -> {
            //客服
            getStaffId();
        });
        // 初始化RecyclerView
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DynamicAdapter(context, false, true);
        //从布局中Layout创建
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        //设置layoutParams
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置显示到界面上面
        adapter.setEmptyView(emptyView);
        //设置点击事件
        adapter.addChildClickViewIds(R.id.btnComment, R.id.btnZan, R.id.btnCai, R.id.deleteDynamic);
        // Opens the detail page for the tapped row's post id.
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId());
            jumpActivityWithBundle(DynamicDetailActivity.class, bundle);
        });
        // One listener serves all four child buttons registered above. The comment button opens
        // the same detail page with the comment flag set, and delete asks for confirmation before
        // any request is made.
        adapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            switch (itemView.getId()) {
                case R.id.btnComment:
                    bundle.putString("id", dataList.get(position).getId());
                    bundle.putBoolean("comment", true);
                    jumpActivityWithBundle(DynamicDetailActivity.class, bundle);
                    break;
                case R.id.btnZan:
                    // 处理btnZan按钮的点击事件
                    actionGood(position);
                    break;
                case R.id.btnCai:
                    // 处理btnCai按钮的点击事件
                    actionBad(position);
                    break;
                case R.id.deleteDynamic:
                    showDeleteDynamicDialog(dataList.get(position).getId(), position);
                    break;
                default:
                    // 其他子视图的点击事件
            }
        });
        binding.rvDynamic.setAdapter(adapter);
        // Refresh restarts from page 1, so the success handler replaces the list instead of
        // appending to it.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            initDynamicData();
        });
        // pageNum is raised before the request. If the request fails, the value returned by
        // BaseActivity.finishFailedPage replaces it.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            initDynamicData();
        });
        binding.userName.setOnClickListener(view -> {
            initNickDialog();
        });
        binding.nickIcon.setOnClickListener(view -> {
            initNickDialog();
        });
        binding.shareBtn.setOnClickListener(view -> {
            showShareDialog();
        });
        // The post list and the profile requests start together, and their responses may arrive in
        // either order.
        initDynamicData();
        initData();
    }

    /**
     * Only a confirm tap calls deleteDynamic, passing the post id and the row index captured when
     * the delete button was tapped.
     */
    private void showDeleteDynamicDialog(String id, int position) {
        DefaultDialog dialog = new DefaultDialog(context, "确定要删除该动态吗？", new DefaultDialog.ConfirmClick() {
            @Override
            public void confirmClick() {
                deleteDynamic(id, position);
            }
        });
        dialog.show();
        // The window attributes are changed after show(). They stretch the dialog to full width,
        // wrap its height and centre it. The share and nickname dialogs below use the same steps.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        win.setAttributes(param);
    }

    private void deleteDynamic(String id, int position) {
        showLoading();
        apiService.deleteDynamic(id)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        dismissLoading();
                        showMsg("删除成功");
                        // Removes the row at the index captured when the delete button was tapped,
                        // and only after the server reports success.
                        adapter.removeAt(position);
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
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));

    }


    private void showShareDialog() {
        // The invite code comes with the user info, so a tap before it has arrived is ignored.
        if (userInfo == null) return;
        ShareDialog dialog = new ShareDialog(context, userInfo.getInviteCode(), getActivity());
        dialog.show();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        win.setAttributes(param);
    }

    private void initNickDialog() {
        // Each tap builds a new dialog. The text entered on confirm is sent to the server by
        // changeNickName.
        editNickDialog = new EditNickDialog(context, new EditNickDialog.ConfirmClick() {
            @Override
            public void confirmClick(String nickName) {
                changeNickName(nickName);
            }
        });
        editNickDialog.show();
        Window win = editNickDialog.getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        win.setAttributes(param);
    }

    private void changeNickName(String nickName) {
        showLoading();
        apiService.setUpNickName(nickName)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        dismissLoading();
                        // userInfo may still be null if the profile has not arrived yet. The label
                        // and the nickName field are updated either way.
                        if (userInfo != null) userInfo.setNickname(nickName);
                        binding.userName.setText(nickName);
                        // The field must be set before updateTChatInfo runs, because that method
                        // copies this field into the chat profile.
                        MineFragment.this.nickName = nickName;
                        updateTChatInfo();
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
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    /**
     * Needs loginUser and apiService from initView. The request asks for the current pageNum with
     * pageSize items for the signed-in user.
     */
    private void initDynamicData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", loginUser.getUserId());
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        apiService.userDynamicList(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<DynamicResponse>>() {
                    @Override
                    public void onSuccess(List<DynamicResponse> response) {
                        // With pageSize 15, a reply of 15 items keeps load-more enabled. A reply
                        // of 9 items, or an empty reply, marks the list as having no more data.
                        if (response.size() < pageSize) {
                            // 已经到底了
                            binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefresh.resetNoMoreData();
                        }
                        if (pageNum == 1) {
                            // Page 1 replaces the list reference and later pages append to a copy,
                            // as the adapter ignores the list it already holds. The adapter always
                            // receives dataList, so dataList and adapter.getData() hold the same items.
                            dataList = response;
                            binding.smartRefresh.finishRefresh();
                        } else {
                            dataList = new ArrayList<>(dataList);
                            dataList.addAll(response);
                            binding.smartRefresh.finishLoadMore();
                        }
                        adapter.setNewInstance(dataList);
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                        // finishFailedPage receives the refresh layout and the page that failed.
                        // Its return value becomes the page number for the next attempt.
                        pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showMsg(msg);
                        pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
                    }
                }));
    }

    /**
     * Sends two independent requests and then registers the avatar-picker listener, so the avatar
     * tap works even before the profile arrives.
     */
    public void initData() {
        apiService.checkSetupPsw().compose(NetworkApi.applySchedulers(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                // Stores whether a payment password is set. Failures other than a
                // ResponseThrowable are ignored here.
                mvUtils.putIsSetPayPsw(response);
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }));
        apiService.userInfo(loginUser.getUserId()).compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                dismissLoading();
                // Once userInfo is set, the medal, settings and share taps stop being ignored.
                userInfo = response;
                setDataBindView();
            }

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

        //头像选择
        binding.avatarImg.setOnClickListener(v -> {
            // Opens a gallery for one image, with the camera, a square crop and compression. The
            // result comes back through onActivityResult with CHOOSE_REQUEST.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .isWeChatStyle(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(true)
                    .isCompress(true)
                    .withAspectRatio(1, 1)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        });
    }

    private void setDataBindView() {
        // avatarUrl and nickName are filled first because updateTChatInfo, called at the end on
        // first load, reads them.
        avatarUrl = userInfo.getAvatar();
        nickName = userInfo.getNickname();
        binding.userName.setText(userInfo.getNickname());
        // The statistics counts are objects and are turned into label text with toString.
        binding.followCount.setText(userInfo.getStatistic().getAttention().toString());
        binding.fansCount.setText(userInfo.getStatistic().getFans().toString());
        binding.visitorCount.setText(userInfo.getStatistic().getVisitor().toString());
        binding.ipAddress.setText("IP归属地：" + userInfo.getCity());
        GlideUtils.getInstance().loadAvatar(context, userInfo.getAvatar(), binding.avatarImg);
        setLevelIcon(userInfo.getLevel());
        // 第一次加载用户信息后，向腾讯云im更新个人信息
        if (mvUtils.isFirstLoadUserInfo()) {
            updateTChatInfo();
            mvUtils.putIsFirstLoadUserInfo(false);
        }
    }


    /**
     * Maps levels 0 to 6 to a badge image and label. Any other value leaves the previous badge and
     * text as they were.
     */
    private void setLevelIcon(int level) {
        switch (level) {
            case 0:
                binding.medal.setImageResource(R.drawable.huiyuan);
                binding.levelTv.setText("会员");
                break;
            case 1:
                binding.medal.setImageResource(R.drawable.zhunxing);
                binding.levelTv.setText("准星");
                break;
            case 2:
                binding.medal.setImageResource(R.drawable.yixing);
                binding.levelTv.setText("一星");
                break;
            case 3:
                binding.medal.setImageResource(R.drawable.erxing);
                binding.levelTv.setText("二星");
                break;
            case 4:
                binding.medal.setImageResource(R.drawable.sanxing);
                binding.levelTv.setText("三星");
                break;
            case 5:
                binding.medal.setImageResource(R.drawable.sixing);
                binding.levelTv.setText("四星");
                break;
            case 6:
                binding.medal.setImageResource(R.drawable.wuxing);
                binding.levelTv.setText("五星");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST is handled. Cancels and other request codes do
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Single selection returns one item. Its crop path is uploaded because
                    // cropping is enabled.
                    List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                    //上传阿里图库
                    String cutPath = obtainMultipleResult.get(0).getCutPath();
                    uploadAvatar(cutPath);
                    break;
            }
        }
    }

    private void uploadAvatar(String cutPath) {
        showLoading();
        // The loading indicator stays up through the upload and the setUpAvatar request that
        // follows it, whose callbacks dismiss it.
        ossUtil.uploadImage(cutPath, new OSSCallback() {
            @Override
            public void onSuccess(List<String> images) {
                // The URL is the configured URI path, a slash and the first returned object name.
                // It is kept in the field so that updateTChatInfo sends the new avatar.
                avatarUrl = OssConfig.getInstance().getUriPath() + "/" + images.get(0);
                setUpAvatar(avatarUrl);
                Log.d("图片上传成功", avatarUrl);
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                dismissLoading();
                showMsg("头像上传失败，请稍后再试。");
                // 本地异常与服务异常可能只有其一
                Log.d("图片上传失败", (serviceException != null ? serviceException.getErrorCode() : null) + "----" + (clientException != null ? clientException.getMessage() : null));
            }
        });
    }

    /**
     * The parameter shadows the field. When called from uploadAvatar, both hold the same URL.
     */
    private void setUpAvatar(String avatarUrl) {
        apiService.setUpAvatar(avatarUrl)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        dismissLoading();
                        GlideUtils.getInstance().loadAvatar(context, avatarUrl, binding.avatarImg);
                        updateTChatInfo();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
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

    /**
     * Asks the server for the support agent id for this user with the online-support source. It
     * then opens a one-to-one chat with that id, using the same title.
     */
    private void getStaffId() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", loginUser.getUserId());
        map.put("peerSource", "在线客服");
        apiService.staff(map).compose(NetworkApi.applySchedulers(new BaseObserver<StaffResponse>() {
            @Override
            public void onSuccess(StaffResponse response) {
                dismissLoading();
                TUIUtils.startChat(response.getKfid(), "在线客服", V2TIMConversation.V2TIM_C2C);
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

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showMsg(e.getMessage());
            }
        }));
    }

    /**
     * Reads the chat SDK's signed-in user id and fetches that user's profile. It overwrites the
     * face URL and nickname with avatarUrl and nickName, then writes the profile back. Errors at
     * either step are ignored.
     */
    private void updateTChatInfo() {
        String loginUserId = V2TIMManager.getInstance().getLoginUser();
        List<String> list = new ArrayList<>();
        list.add(loginUserId);
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMSendCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // The request names a single id, so the first entry is that user's profile.
                V2TIMUserFullInfo userFullInfo = v2TIMUserFullInfos.get(0);
                userFullInfo.setFaceUrl(avatarUrl);
                userFullInfo.setNickname(nickName);
                V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * Status 0 means neutral, 1 liked and 2 disliked. The status and counts are captured before
     * the request and applied in the success callback.
     */
    private void actionGood(int position) {
        List<DynamicResponse> data = adapter.getData();
        String dynamicId = data.get(position).getId();
        Integer clickStatus = data.get(position).getClickStatus();
        Integer goodNum = data.get(position).getGoodNum();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "GOOD");
        params.put("recordType", "DYNAMIC");
        // The three checks choose actionType. Liking from status 2 is sent as an ADD of type GOOD.
        if (clickStatus == 0) {
            //正常模式，添加点赞
            params.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            //点赞模式，取消点赞
            params.put("actionType", "CANCEL");
        }
        if (clickStatus == 2) {
            //贬低模式，取消贬低，添加点赞
            params.put("actionType", "ADD");
        }
        params.put("contentId", dynamicId);
        apiService.dynamicAction(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
                // The view is updated only after the server succeeds. From status 0, goodNum 4
                // becomes status 1 and goodNum 5; so does status 2, whose badNum drops by one. From
                // status 1 it becomes 0 and goodNum drops by one.
                if (clickStatus == 0 || clickStatus == 2) {
                    data.get(position).setClickStatus(1);
                    data.get(position).setGoodNum(goodNum + 1);
                    if (clickStatus == 2) data.get(position).setBadNum(data.get(position).getBadNum() - 1);
                } else {
                    data.get(position).setClickStatus(0);
                    data.get(position).setGoodNum(goodNum - 1);
                }
                // Redraws only this row.
                adapter.notifyItemChanged(position);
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

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showMsg(e.getMessage());
            }
        }));
    }

    /**
     * Mirrors actionGood for dislikes, sending dynamicStatusType BAD and adjusting badNum instead
     * of goodNum.
     */
    private void actionBad(int position) {
        List<DynamicResponse> data = adapter.getData();
        String dynamicId = data.get(position).getId();
        Integer clickStatus = data.get(position).getClickStatus();
        Integer badNum = data.get(position).getBadNum();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "BAD");
        params.put("recordType", "DYNAMIC");
        if (clickStatus == 0) {
            //正常模式，添加贬低
            params.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            //点赞模式，添加贬低
            params.put("actionType", "ADD");
        }
        if (clickStatus == 2) {
            //贬低模式，取消贬低
            params.put("actionType", "CANCEL");
        }
        params.put("contentId", dynamicId);
        apiService.dynamicAction(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
                // From status 0 or 1, badNum 2 becomes status 2 and badNum 3 (from 1 goodNum drops
                // by one). From status 2 it becomes 0 and badNum drops by one.
                if (clickStatus == 0 || clickStatus == 1) {
                    data.get(position).setClickStatus(2);
                    data.get(position).setBadNum(badNum + 1);
                    if (clickStatus == 1) data.get(position).setGoodNum(data.get(position).getGoodNum() - 1);
                } else {
                    data.get(position).setClickStatus(0);
                    data.get(position).setBadNum(badNum - 1);
                }
                adapter.notifyItemChanged(position);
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

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                showMsg(e.getMessage());
            }
        }));
    }
}
