/*
 * RecyclerView adapter for transfer records that runs a per-row countdown while a record is
 * pending. Each bind computes the time left, and for status 0 with time remaining a CountDownTimer
 * refreshes the text every second. Timers live on the holder and in a SparseArray, so
 * cancelAllTimers can stop them all. The button click calls the listener set through
 * setOnItemViewClickListener.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.TranslateRecordResponse;
import com.garsazo.knowyou.utils.EasyDate;
import com.garsazo.knowyou.utils.TimeTools;

import java.util.List;

public class TranslateRecordAdapter extends RecyclerView.Adapter<TranslateRecordAdapter.ViewHolder> {

    /**
     * Held by reference; setNewData swaps it and triggers a full refresh.
     */
    private List<TranslateRecordResponse> mDatas;
    /**
     * Keyed by the time TextView's hashCode, so a recycled view's new timer overwrites its old
     * entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public TranslateRecordAdapter(Context context, List<TranslateRecordResponse> data) {
        mDatas = data;
        countDownMap = new SparseArray<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.translate_record_item, parent, false);
        // The holder stores the listener value current at creation; the button click below reads
        // the adapter field instead.
        return new ViewHolder(view, onItemViewClickListener);
    }

    /**
     * Cancels each stored timer but leaves the map entries in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TranslateRecordResponse translateRecordResponse = mDatas.get(position);

        // Milliseconds left: EasyDate.addDate applied to the transfer time with 2, minus now. Zero
        // or less means the window is over.
        long interval = EasyDate.addDate(translateRecordResponse.getTransferTime(), 2) - System.currentTimeMillis();


        // A recycled holder may still carry its previous row's timer; cancelling first stops that
        // timer writing into this row's text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Both conditions are needed. A status 1 record with time left shows no countdown, and a
        // status 0 record past its window hides both time views.
        if (interval > 0 && translateRecordResponse.getStatus() == 0) {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.tvTime1.setVisibility(View.VISIBLE);
            // Ticks once per second from the remaining interval; onFinish writes a zeroed clock
            // instead of hiding the view.
            holder.countDownTimer = new CountDownTimer(interval, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.timeTv.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    holder.timeTv.setText("00:00:00");
                }
            }.start();
            countDownMap.put(holder.timeTv.hashCode(), holder.countDownTimer);
        } else {
            holder.timeTv.setVisibility(View.GONE);
            holder.tvTime1.setVisibility(View.GONE);
        }


        holder.amount.setText(translateRecordResponse.getAmount());
        holder.serviceCharge.setText(translateRecordResponse.getOperationCharge());
        holder.targetUser.setText(translateRecordResponse.getToUser());
        // Keeps only the part before the first space and turns its dashes into dots.
        holder.dateTv.setText(translateRecordResponse.getTransferTime().split(" ")[0].replaceAll("-", "."));
        int status = translateRecordResponse.getStatus();
        // Status 0 shows an active button wired to the listener, 1 hides the button, and 2 shows
        // it with a no-op click. Any other status keeps the recycled button state.
        switch (status) {
            case 0:
                holder.btn.setText("确认转赠");
                holder.btn.setBackgroundResource(R.drawable.btn_translate_bg);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemViewClickListener.onItemViewClickListener(view, position);
                    }
                });
                holder.btn.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.btn.setText("转赠完成");
                holder.btn.setBackgroundResource(R.drawable.btn_translate_bg1);
                // The no-op listener replaces any handler left on this recycled view from an
                // earlier status 0 bind.
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.btn.setVisibility(View.GONE);
                break;
            case 2:
                holder.btn.setText("转赠撤销");
                holder.btn.setBackgroundResource(R.drawable.btn_translate_bg1);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.btn.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mDatas != null && !mDatas.isEmpty() ? mDatas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeTv;
        public TextView tvTime1;
        public TextView targetUser;
        public TextView amount;
        public TextView dateTv;
        public TextView serviceCharge;
        public TextView btn;
        /**
         * The countdown currently driving timeTv; it is replaced on every bind.
         */
        public CountDownTimer countDownTimer;
        private OnItemViewClickListener listener;

        public ViewHolder(View itemView, OnItemViewClickListener onItemViewClick) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tvTime);
            tvTime1 = itemView.findViewById(R.id.tvTime1);
            targetUser = itemView.findViewById(R.id.targetUser);
            dateTv = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            btn = itemView.findViewById(R.id.btn);
            serviceCharge = itemView.findViewById(R.id.serviceCharge);
            listener = onItemViewClick;
        }
    }

    public void setNewData(List<TranslateRecordResponse> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public interface OnItemViewClickListener {
        void onItemViewClickListener(View view, int position);
    }

    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
