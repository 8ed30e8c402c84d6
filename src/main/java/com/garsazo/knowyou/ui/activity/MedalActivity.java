/*
 * Shows the medal screen for the membership level passed in the starting intent. onCreate binds
 * the layout, makes the back arrow finish the activity, and then calls initView. initView reads
 * "level" from the extras (defaulting to 0) and sets the current medal icon, its label and the
 * seven ladder icons. For level n, ladder icons 1 through n+1 use the coloured drawable and the
 * rest use the grey one. For example, level 2 colours the first three icons and greys the last
 * four. Values outside 0 to 6 leave the views as the layout inflates them.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.databinding.ActivityMedalBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 勋章界面
 */
@AndroidEntryPoint
public class MedalActivity extends Hilt_MedalActivity {

    private ActivityMedalBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_medal);

        binding.backArrow.setOnClickListener(view -> finish());

        initView();
    }

    private void initView(){
        // The level comes from the intent extras; a caller that sets no "level" key gets 0.
        Bundle bundle = getIntent().getExtras();
        // 0 - 会员 1 - 准星 2 - 一星 3 - 二星 4 - 三星 5 - 四星 6 - 五星
        int level = bundle.getInt("level", 0);
        // Each case sets all nine views: the current icon, the label and the whole ladder. A case
        // therefore fully determines the screen, whatever was shown before.
        switch (level) {
            // Base level: the current medal and the first ladder icon use the coloured member
            // drawable, and the six higher ranks are grey.
            case 0:
                binding.currentMedalIcon.setImageResource(R.drawable.huiyuan);
                binding.levelTv.setText("会员");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing_gray);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing_gray);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing_gray);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing_gray);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing_gray);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // One step up: the current medal becomes the second rank, and ladder icons one and two
            // are coloured while five remain grey.
            case 1:
                binding.currentMedalIcon.setImageResource(R.drawable.zhunxing);
                binding.levelTv.setText("准星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing_gray);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing_gray);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing_gray);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing_gray);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // Level 2: three ladder icons are coloured and four are grey, matching n+1 = 3.
            case 2:
                binding.currentMedalIcon.setImageResource(R.drawable.yixing);
                binding.levelTv.setText("一星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing_gray);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing_gray);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing_gray);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // Level 3: four ladder icons are coloured and the last three are grey.
            case 3:
                binding.currentMedalIcon.setImageResource(R.drawable.erxing);
                binding.levelTv.setText("二星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing_gray);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing_gray);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // Level 4: five ladder icons are coloured and the last two are grey.
            case 4:
                binding.currentMedalIcon.setImageResource(R.drawable.sanxing);
                binding.levelTv.setText("三星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing_gray);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // Level 5: six ladder icons are coloured and only the seventh is grey.
            case 5:
                binding.currentMedalIcon.setImageResource(R.drawable.sixing);
                binding.levelTv.setText("四星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing_gray);
                break;
            // Top level: all seven ladder icons are coloured, and no grey drawable is used.
            case 6:
                binding.currentMedalIcon.setImageResource(R.drawable.wuxing);
                binding.levelTv.setText("五星");
                binding.firstLevelIcon.setImageResource(R.drawable.huiyuan);
                binding.secondLevelIcon.setImageResource(R.drawable.zhunxing);
                binding.thirdLevelIcon.setImageResource(R.drawable.yixing);
                binding.fourthLevelIcon.setImageResource(R.drawable.erxing);
                binding.fifthLevelIcon.setImageResource(R.drawable.sanxing);
                binding.sixthLevelIcon.setImageResource(R.drawable.sixing);
                binding.seventhLevelIcon.setImageResource(R.drawable.wuxing);
                break;
            // Any other value, for example 7 or -1, changes nothing, so the medal, label and
            // ladder keep what the layout defines.
            default:
                break;
        }

    }
}
