package com.pridarix.customer.fragment;

import com.pridarix.jm.activity.fragment.ConversationListFragment;

/**
 * 意养全
 * The page of the third bottom tab. That tab shows the chat conversation list, so this page is
 * that list under the tab's name.
 */
public class YiYangQuanFragment extends ConversationListFragment {
}
