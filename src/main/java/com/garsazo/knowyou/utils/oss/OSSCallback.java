/*
 * Implements every method of OssUtil.OSSUploadHelperCallback with an empty body, so calling any of
 * them does nothing; a subclass can override just the success, failure or progress methods it
 * uses.
 */
package com.garsazo.knowyou.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.garsazo.knowyou.model.OssAddBean;

import java.util.List;
import java.util.Map;

public class OSSCallback implements OssUtil.OSSUploadHelperCallback {

    @Override
    public void onSuccess(List<String> paths) {

    }

    @Override
    public void onSuccess(Map<String, String> paths) {

    }

    @Override
    public void onSuccessben(List<OssAddBean> paths) {

    }

    @Override
    public void onFailure(ClientException e, ServiceException error) {

    }

    @Override
    public void onProgres(int pos) {

    }
}
