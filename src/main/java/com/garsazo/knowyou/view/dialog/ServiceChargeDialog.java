/*
 * Shows a read-only list of level configurations in a vertical RecyclerView, with one button that
 * only closes the dialog. The list given to the constructor is handed to a LevelConfigAdapter when
 * the dialog is first created.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.LevelConfig;
import com.garsazo.knowyou.ui.adapter.LevelConfigAdapter;

import java.util.List;

public class ServiceChargeDialog extends Dialog {

    /**
     * The list is read in onCreate, which runs when the dialog is first shown, not at
     * construction.
     */
    private List<LevelConfig> levelConfigList;

    public ServiceChargeDialog(@NonNull Context context, List<LevelConfig> levelConfigList) {
        super(context, R.style.TrillDialog);
        this.levelConfigList = levelConfigList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_charge);
        TextView sure = findViewById(R.id.btnSure);
        RecyclerView rvLevelConfig = findViewById(R.id.rvLevelConfig);
        // A LinearLayoutManager built with the dialog's context gives the default vertical,
        // top-to-bottom list.
        rvLevelConfig.setLayoutManager(new LinearLayoutManager(getContext()));
        LevelConfigAdapter configAdapter = new LevelConfigAdapter();
        rvLevelConfig.setAdapter(configAdapter);
        // The adapter is attached before its data is set, so the RecyclerView displays the
        // supplied list as soon as it lays out.
        configAdapter.setNewInstance(levelConfigList);
        sure.setOnClickListener(view -> {
            dismiss();
        });
    }
}
