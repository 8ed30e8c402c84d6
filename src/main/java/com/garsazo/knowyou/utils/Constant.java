package com.garsazo.knowyou.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values.
 */
public class Constant {

    /**
     * IM ids of the customer service staff; the conversation list marks their chats. Filled in place
     * by TimerTaskUtils, so holders of this list see updates.
     */
    public static final List<String> KF_IDS = new ArrayList<>();
}
