/*
 * Decides whether a tap on a limit-list item opens it. The first itemCount entries of the
 * adapter's items must all be done, and an item that is already done is not reopened.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.model.ProductInfo;

final class LimitItemClickListener implements View.OnClickListener {
    private final BigActiveLimitListFragment.LimitAdapter adapter;

    private final int itemCount;

    private final ProductInfo.ChallengeItem limitItem;

    LimitItemClickListener(BigActiveLimitListFragment.LimitAdapter adapter, int itemCount, ProductInfo.ChallengeItem limitItem) {
        this.adapter = adapter;
        this.itemCount = itemCount;
        this.limitItem = limitItem;
    }

    @Override public final void onClick(View view) {
        // With itemCount 0, nothing is checked and the item opens directly, even if it is already
        // done.
        if (itemCount != 0) {
            // every earlier step has to be completed first
            for (int i = 0; i < itemCount; i++) {
                String code = adapter.items.get(i).challengeItem;
                // Composite codes map to two progress items: ocr_face needs both ocr and face, and
                // base_relation needs both job and relation. Any other code is checked on its own.
                // For example, with itemCount 2, items [ocr_face, base_relation] and relation not
                // done, the click stops here.
                if ("ocr_face".equals(code)
                        ? !adapter.fragment.authProgress.isItemDone("ocr") || !adapter.fragment.authProgress.isItemDone("face")
                        : "base_relation".equals(code)
                        ? !adapter.fragment.authProgress.isItemDone("job") || !adapter.fragment.authProgress.isItemDone("relation")
                        : !adapter.fragment.authProgress.isItemDone(code)) {
                    return;
                }
            }
            // an already completed step is not opened again
            if ("ocr_face".equals(limitItem.challengeItem)) {
                if (adapter.fragment.authProgress.isItemDone("ocr") && adapter.fragment.authProgress.isItemDone("face")) {
                    return;
                }
                adapter.fragment.openLimitItem(limitItem);
                return;
            }
            if ("base_relation".equals(limitItem.challengeItem)) {
                if (adapter.fragment.authProgress.isItemDone("job") && adapter.fragment.authProgress.isItemDone("relation")) {
                    return;
                }
                adapter.fragment.openLimitItem(limitItem);
                return;
            }
            // For a plain code, the item opens only when it is not yet done.
            if (!adapter.fragment.authProgress.isItemDone(limitItem.challengeItem)) {
                adapter.fragment.openLimitItem(limitItem);
            }
            return;
        }
        adapter.fragment.openLimitItem(limitItem);
    }
}
