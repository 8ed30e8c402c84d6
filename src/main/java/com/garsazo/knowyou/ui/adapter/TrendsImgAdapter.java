/*
 * Shows each image resource of a dynamic post as a rounded thumbnail. Tapping one opens
 * ImagePreview over the full list of the adapter's image keys, starting at the tapped item.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TrendsImgAdapter extends BaseQuickAdapter<DynamicResponse.ResourceVosDTO, BaseViewHolder> {

    private Context context;
    public TrendsImgAdapter(Context context) {
        super(R.layout.trends_img_item);
        this.context =context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicResponse.ResourceVosDTO item) {
        // The key list is rebuilt from the whole data set on every bind, so each row's preview
        // holds every image in the current order.
        List<DynamicResponse.ResourceVosDTO> data = getData();
        ImageView imageView = holder.getView(R.id.img);
        GlideUtils.getInstance().loadRoundImage(context,5,item.getResourceKey(),imageView);
        List<String> list = new ArrayList<>();
        for (DynamicResponse.ResourceVosDTO datum : data) {
            String resourceKey = datum.getResourceKey();
            list.add(resourceKey);
        }
        imageView.setOnClickListener(view -> {
            //创建ImagePreview实例
            int index = getItemPosition(item);
            ImagePreview.getInstance()
                    .setContext(context)
                    .setIndex(index)
                    .setImageList(list)
                    .start();
        });
    }
}
