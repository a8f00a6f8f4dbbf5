package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactItem;
import unnamed.ContactSelectCallback;
import unnamed.Dimens;
import unnamed.Drawables;
import unnamed.Strings;

/**
 * Picks members and departments of the core (those not chosen yet), members first. The confirm
 * button hands the picks to the callback; when it does not take care of the picker, the picks go
 * back in the result Intent and the picker closes.
 */
public class EnterpriseCustomerServerSelectActivity extends SuperActivity {
    private static final String EXTRA_PARTY_IDS = "extra_party_ids";
    private static final String EXTRA_VIDS = "extra_vids";
    private static ContactSelectCallback sCallback;

    private final List<IContactItem> contacts = new ArrayList<>();
    private ListView listView;

    public static Intent obtainIntent(Activity activity, Long[] partyIds, Long[] vids, ContactSelectCallback callback) {
        sCallback = callback;
        return new Intent(activity, EnterpriseCustomerServerSelectActivity.class)
                .putExtra(EXTRA_PARTY_IDS, WwUtil.toPrimitiveArray(partyIds)).putExtra(EXTRA_VIDS, WwUtil.toPrimitiveArray(vids));
    }

    /** The picks that a picker put in its result Intent. */
    public static IContactItem[] picksOf(Intent data) {
        List<IContactItem> picks = new ArrayList<>();
        WxTimelineService service = WxTimelineService.getWxTimelineService();
        for (long vid : orEmpty(data.getLongArrayExtra(EXTRA_VIDS))) {
            picks.add(new ContactItem(IContactItem.TYPE_USER, vid, service.GetUserName(vid)));
        }
        for (long partyId : orEmpty(data.getLongArrayExtra(EXTRA_PARTY_IDS))) {
            picks.add(new ContactItem(IContactItem.TYPE_DEPARTMENT, partyId, service.GetPartyName(partyId)));
        }
        return picks.toArray(new IContactItem[0]);
    }

    private static long[] orEmpty(long[] ids) {
        return ids == null ? new long[0] : ids;
    }

    private static boolean contains(long[] ids, long id) {
        for (long one : orEmpty(ids)) {
            if (one == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        WxTimelineService service = WxTimelineService.getWxTimelineService();
        for (long vid : service.GetUserVids()) {
            if (!contains(getIntent().getLongArrayExtra(EXTRA_VIDS), vid)) {
                contacts.add(new ContactItem(IContactItem.TYPE_USER, vid, service.GetUserName(vid)));
            }
        }
        for (long partyId : service.GetPartyIds()) {
            if (!contains(getIntent().getLongArrayExtra(EXTRA_PARTY_IDS), partyId)) {
                contacts.add(new ContactItem(IContactItem.TYPE_DEPARTMENT, partyId, service.GetPartyName(partyId)));
            }
        }
        List<String> names = new ArrayList<>();
        for (IContactItem contact : contacts) {
            names.add(contact.getDisplayName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TopBarView topBar = new TopBarView(this, null);
        topBar.bindView();
        topBar.initView();
        topBar.setButton(1, Drawables.topBarBack, 0);
        topBar.setButton(32, 0, Strings.confirm);
        topBar.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int buttonId) {
                if (buttonId == 1) {
                    finish();
                } else if (buttonId == 32) {
                    onConfirm();
                }
            }
        });
        root.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.topBarHeight));
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(listView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        return root;
    }

    private void onConfirm() {
        List<IContactItem> picks = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < contacts.size(); i++) {
            if (checked.get(i)) {
                picks.add(contacts.get(i));
            }
        }
        IContactItem[] picked = picks.toArray(new IContactItem[0]);
        ContactSelectCallback callback = sCallback;
        if (callback != null && callback.onContactsSelected(this, false, false, picked)) {
            return;
        }
        long[][] ids = WwUtil.splitContactIds(picked);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_VIDS, ids[0]).putExtra(EXTRA_PARTY_IDS, ids[1]));
        finish();
    }
}
