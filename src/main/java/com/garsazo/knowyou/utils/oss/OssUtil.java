/*
 * Uploads local files to an OSS bucket through the Alibaba OSS Android SDK and reports the results
 * through an OSSUploadHelperCallback. The constructor only stores the key pair, endpoint, bucket
 * and upload directory. OSSStas or getNetOssStsToken must then build the client, because every
 * upload method returns without doing anything while the client is null. Each upload method resets
 * the shared result lists, counter and byte totals, then starts one asynchronous request per file.
 * As requests complete, results are stored under the object's lock, and the callback's success
 * method is called once the completion count reaches the number of files. Multipart uploads also
 * report one overall percentage across the whole batch.
 */
package com.garsazo.knowyou.utils.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garsazo.knowyou.model.OssAddBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Oss简单封装应用
 */
public class OssUtil {

    private static final String TAG = "=====OssUtil===>>>";
    //上下文对象
    private Context context;
    //Oss配置参数
    private String accessKeyId;
    private String accessKeySecret;
    //地域节点
    private String endpoint;
    private String bucketName;
    /**
     * Directory prefix placed in front of every object key built by getObjectKey.
     */
    private String uploadFilePath;
    //客户端
    private OSS client;
    //上传成功地址集合
    List<String> successPath = new ArrayList<>();
    //上传成功地址集合
    Map<String, String> successPathMap = new IdentityHashMap<>();
    //上传成功地址实体类
    public List<OssAddBean> successBean = new ArrayList<>();
    //上传完成计数
    private int number;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    private Date date = new Date();
    /**
     * Sum of the byte sizes of all files in the current multipart batch; the denominator of the
     * progress percentage.
     */
    private long ztotalSize;
    /**
     * Bytes of the files whose progress has already reached their full size; added to the current
     * file's bytes when computing progress.
     */
    private long scZtotalSize;

    /**
     * Only stores the arguments: no client exists until OSSStas or getNetOssStsToken is called.
     */
    public OssUtil(Context mContext, String dir, String id, String secret, String endpoint, String bucketName) {
        this.context = mContext;
        this.uploadFilePath = dir;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = id;
        this.accessKeySecret = secret;
    }
    /**
     * oss初始化
     */
    public void OSSStas() {
        // Builds and stores the client from the stored key pair; it must run before any upload.
        getNetOssStsToken();
    }

    /**
     * Returns a new client on each call without storing it, using the key pair as plain-text
     * credentials.
     */
    public OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时时间，15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2);// 失败后最大重试次数，2次
        conf.setIpWithHeader(bucketName + "." + endpoint.replaceFirst("^https?://", "")); // the Host header the SDK sends to an IP endpoint
        return new OSSClient(context, endpoint, credentialProvider, conf);
    }
    /**
     * 普通上传文件集合
     */
    private void uploads(List<String> localFiles) {
        // Without a client, the callback is never called, neither for success nor for failure.
        if (client == null) {
            return;
        }
        successPath.clear();
        successPathMap.clear();
        // Starting at 1 means the completion that sees number equal to the file count is the last
        // one; with 3 files, completions read 1, 2 and 3, and only the third reports success.
        number = 1;
        // Each result keeps its file's position, whatever order the uploads finish in.
        successPath.addAll(Collections.nCopies(localFiles.size(), null));
        for (int i = 0; i < localFiles.size(); i++) {
            final String localFilePath = localFiles.get(i);
            final int index = i;
            // The index goes into the key so that files started in the same millisecond still get
            // different object keys.
            PutObjectRequest put = new PutObjectRequest(bucketName, getObjectKey(localFilePath, index), localFilePath);

            // Plain uploads report no progress: onProgres is never called on this path.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            // Returns at once; the SDK calls onSuccess or onFailure later for this file.
            client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.e(TAG, request.getUploadFilePath()+"===上传成功11== ：" + getAllPath(request.getObjectKey()));
                    // Both success overloads receive the shared list and map themselves, which the
                    // next batch clears and refills.
                    if (uploaded(index, request.getUploadFilePath(), request.getObjectKey(), localFiles.size()) && callback != null) {//OSS上传成功
                        callback.onSuccess(successPath);
                        callback.onSuccess(successPathMap);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (callback != null) {
                        callback.onFailure(clientException, serviceException);
                    }
                    // Either exception may be null, so each one is checked and logged on its own.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                "  *例如，当网络不可用时，这个异常将被抛出");
                        Log.e(TAG, "ErrorCode ：" + clientException.getMessage());
                        Log.e(TAG, "==========================================");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                        Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                        Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                        Log.e(TAG, "HostId ：" + serviceException.getHostId());
                        Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                        Log.e(TAG, "==========================================");
                    }
                }

            });
        }
    }

    /**
     * 上传结果回调
     */
    public OSSUploadHelperCallback callback;

    /**
     * 上传结果回调接口
     */
    public interface OSSUploadHelperCallback {
        void onSuccess(List<String> path);

        void onSuccess(Map<String, String> path);

        void onSuccessben(List<OssAddBean> path);

        void onFailure(ClientException e, ServiceException error);

        void onProgres(int pos);
    }

    /**
     * 分片上传文件集合
     */
    public void uploadMultipart(final List<String> localFiles, final OSSUploadHelperCallback callback) {
        // The callback field is replaced even when the method then returns because there is no
        // client.
        this.callback = callback;
        if (client == null) {
            return;
        }
        ztotalSize = 0;
        scZtotalSize = 0;

        successPath.clear();
        successPathMap.clear();
        number = 1;
        // Null placeholders give every index a slot, so successPath.set works whatever order the
        // completions arrive in.
        successPath.addAll(Collections.nCopies(localFiles.size(), null));
        for (int i = 0; i < localFiles.size(); i++) {
            final String localFilePath = localFiles.get(i);
            final int index = i;

            MultipartUploadRequest request = new MultipartUploadRequest(bucketName, getObjectKey(localFilePath, index), localFilePath);
            File file = new File(localFilePath);
            // Sizes are summed in the loop, so ztotalSize already holds the full batch total
            // before the asynchronous uploads start.
            ztotalSize += file.length();

            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                    Log.e(TAG, request.getUploadFilePath()+"===上传成功== ：" + request.getObjectKey());
                    // A file that reaches full size moves its bytes into scZtotalSize and zeroes
                    // currentSize, so they are counted once. The last file in the list is left
                    // out, so its final report comes to 100. With files of 40 and 60 bytes: the
                    // first at 40/40 gives 40; the second at 30/60 gives (30+40)*100/100 = 70; the
                    // second at 60/60 gives 100.
                    if (currentSize == totalSize) {
                        if (!localFiles.get(localFiles.size() - 1).equals(request.getUploadFilePath())) {
                            scZtotalSize += totalSize;
                            currentSize = 0;
                        }
                    }
                    // The multiplication is done in long before the division, then truncated to an
                    // int percentage.
                    final int pos = (int) ((currentSize + scZtotalSize) * 100 / ztotalSize);
                    Log.d(TAG, "上传进度=" + pos);
                    // The callback parameter is called directly, not the field.
                    callback.onProgres(pos);
                }
            });

            client.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // uploaded stores this result at its index and returns true only for the
                    // completion that finishes the batch.
                    if (uploaded(index, request.getUploadFilePath(), request.getObjectKey(), localFiles.size())) {//OSS上传成功
                        if (callback != null) {
                            callback.onSuccess(successPath);
                            callback.onSuccess(successPathMap);
                        }
                    }
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    if (serviceException != null) {
                        // The server's raw message also goes to the SDK's own log, before the
                        // callback is told.
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    if (callback != null) {
                        callback.onFailure(clientException, serviceException);
                    }
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                "  *例如，当网络不可用时，这个异常将被抛出");
                        Log.e(TAG, "ErrorCode ：" + clientException.getMessage());
                        Log.e(TAG, "==========================================");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                        Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                        Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                        Log.e(TAG, "HostId ：" + serviceException.getHostId());
                        Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                        Log.e(TAG, "==========================================");
                    }
                }
            });
        }
    }

    /**
     * 分片上传 实体类回调
     */
    public void uploadMultipartBean(final List<OssAddBean> ossAddBeans, final OSSUploadHelperCallback callback) {
        this.callback = callback;
        if (client == null) {
            return;
        }
        ztotalSize = 0;
        scZtotalSize = 0;
        successPath.clear();
        successPathMap.clear();
        successBean.clear();
        number = 1;
        for (final OssAddBean ossbean : ossAddBeans) {

            // indexOf gives the position of the first bean equal to this one, and that position
            // becomes the key suffix.
            MultipartUploadRequest request = new MultipartUploadRequest(bucketName, getObjectKey(ossbean.getPaths(), ossAddBeans.indexOf(ossbean)), ossbean.getPaths());
            File file = new File(ossbean.getPaths());
            ztotalSize += file.length();
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                    if (currentSize == totalSize) {
                        // Progress is split by comparing against the path of the last bean in the
                        // list, as in uploadMultipart.
                        if (!ossAddBeans.get(ossAddBeans.size() - 1).getPaths().equals(request.getUploadFilePath())) {
                            scZtotalSize += totalSize;
                            currentSize = 0;
                        }
                    }
                    final int pos = (int) ((currentSize + scZtotalSize) * 100 / ztotalSize);
                    Log.d(TAG, "上传进度=" + pos);
                    callback.onProgres(pos);

                }
            });
            client.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // Completions come on several upload threads: counted under uploaded's lock.
                    synchronized (OssUtil.this) {
                        // Entries are added in completion order, not input order. Each entry
                        // carries its source bean's index, ide and type, and the object key as the
                        // path.
                        successBean.add(new OssAddBean(ossbean.getIndex(), getAllPath(request.getObjectKey()), ossbean.getIde(), ossbean.getType()));
                        //判断当前上传成功次数是否等于所传集合size
                        if (number == ossAddBeans.size()) {
                            if (successBean != null) {//OSS上传成功
                                callback.onSuccessben(successBean);
                            }
                        }
                        //上传次数累加
                        number++;
                    }
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    if (callback != null) {
                        callback.onFailure(clientException, serviceException);
                    }
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                "  *例如，当网络不可用时，这个异常将被抛出");
                        Log.e(TAG, "ErrorCode ：" + clientException.getMessage());
                        Log.e(TAG, "==========================================");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                        Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                        Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                        Log.e(TAG, "HostId ：" + serviceException.getHostId());
                        Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                        Log.e(TAG, "==========================================");
                    }
                }
            });
        }
    }

    /**
     * Stores one finished upload at its file's position; the completions come on several upload
     * threads. True for the last of the count.
     */
    private synchronized boolean uploaded(int index, String localPath, String objectKey, int count) {
        // Writes to the slot reserved for this file, so the list keeps input order whatever the
        // completion order.
        successPath.set(index, getAllPath(objectKey));
        // IdentityHashMap compares keys by reference, so the fresh String keeps two uploads of the
        // same path as two separate entries.
        successPathMap.put(new String(localPath), getAllPath(objectKey));
        //判断当前上传成功次数是否等于所传集合size，上传次数累加
        return number++ == count;
    }

    private String getAllPath(String path) {

        // A null or empty key becomes an empty string.
        return TextUtils.isEmpty(path) ? "" : path;
    }

    /**
     * 上传单个文件
     */
    public void uploadImage(final String localFiles, final OSSUploadHelperCallback callback) {
        this.callback = callback;
        List<String> listImg = new ArrayList<>();
        listImg.add(localFiles);
        // A single path goes through the same batch logic as a one-element list.
        uploads(listImg);
    }

    /**
     * 上传多个文件
     */
    public void uploadImages(final List<String> localFiles, final OSSUploadHelperCallback callback) {
        this.callback = callback;
        uploads(localFiles);
    }

    /**
     * 获取时间戳作为文件名
     */
    private String getDateString() {
        return "" + System.currentTimeMillis();
    }

    /**
     * 生成文件名：上传目录/时间戳_序号.后缀
     */
    private String getObjectKey(String localPath, int num) {
        Log.e("Oss==>>",localPath);
        // The logged key has no "_index" suffix, so it differs from the key actually returned.
        Log.e("Oss==>>",String.format(uploadFilePath + "/%s." + getFormatName(localPath), getDateString()));

        // The key has the form dir/<millis>_<index>.<ext>: directory "img", path "/sd/a.b.jpg" and
        // index 2 give "img/<millis>_2.jpg". A path with no extension gives a key ending in ".".
        // The directory becomes part of the format pattern, so it must contain no '%'.
        return String.format(uploadFilePath + "/%s." + getFormatName(localPath), getDateString() + "_" + num);
    }

    /**
     * 生成文件后缀名
     */
    private String getFormatName(String localPath) {
        String formatName = "";
        // Only the text after the last dot is kept: "a.b.jpg" gives "jpg", while "a" gives a
        // single part and so an empty extension.
        String[] fn = localPath.trim().split("\\.");
        if (fn.length >= 2) {
            formatName = fn[fn.length - 1];
        }
        return formatName;
    }

    /**
     * 创建OSS客户端
     */
    public void getNetOssStsToken() {
        // Calling this again replaces the client used by later uploads.
        client = getOSSClient();
    }
}
