// Stand-in for the chat UI kit (TUIConversation): the list of chats opened in this run; staff chats are marked 客服.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {

    private final List<String> kfIds;
    private List<String[]> chats = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public TUIConversationFragment() {
        this(new ArrayList<>());
    }

    /**
     * @param kfIds IM ids of the customer service staff (read each time the list is shown)
     */
    public TUIConversationFragment(List<String> kfIds) {
        this.kfIds = kfIds;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String[] c = chats.get(position);
            startActivity(ChatActivity.intent(requireContext(), c[0], c[1], Integer.parseInt(c[2])));
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        chats = ChatActivity.recentChats();
        adapter.clear();
        for (String[] c : chats) {
            adapter.add(kfIds != null && kfIds.contains(c[0]) ? c[1] + " (客服)" : c[1]);
        }
    }
}
