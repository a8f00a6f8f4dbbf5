/*
 * Builds the screen in code, without a layout resource: a title, a subject, and a ListView of
 * conversation names read synchronously from the current profile's conversation service. The names
 * list and the conversations list share positions, so a tap maps straight back to its
 * Conversation. The result is set to canceled when the activity is created, so any exit without a
 * pick reports cancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the core's conversations under what is shared; a tap returns RESULT_OK with the picked
 * conversation's id, back returns RESULT_CANCELED. Either result carries the Intent's extras back.
 */
public class SelectConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once, when the activity is created, so later changes are not shown. The
        // click handler captures this same list, which keeps positions matching.
        final List<Conversation> conversations = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetConversationService().GetConversationList();
        List<String> names = new ArrayList<>();
        for (Conversation conversation : conversations) {
            names.add(conversation.getName());
        }
        // Set before any pick, so back or any other way of finishing returns RESULT_CANCELED with
        // the incoming extras.
        setResult(RESULT_CANCELED, new Intent().putExtras(getIntent()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(SelectApi.EXTRA_TITLE));
        title.setTextSize(18);
        root.addView(title);
        TextView subject = new TextView(this);
        subject.setText(getIntent().getStringExtra(SelectApi.EXTRA_SUBJECT));
        root.addView(subject);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the preset result; the extras are copied again so the caller gets its
                // own data together with the id.
                setResult(RESULT_OK, new Intent().putExtras(getIntent())
                        .putExtra(SelectApi.EXTRA_CONVERSATION_ID, conversations.get(position).getId()));
                finish();
            }
        });
        root.addView(list);
        setContentView(root);
    }
}
