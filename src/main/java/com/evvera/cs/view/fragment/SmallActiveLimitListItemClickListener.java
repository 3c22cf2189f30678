/*
 * Click handler for one challenge row that starts the row's challenge only when its place in the
 * list allows it. Row 0 always starts. A later row starts only if isNotBlocked is true for every
 * earlier row and false for at least one part of the row itself. The composite types ocr_face and
 * base_relation each count as two parts.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.model.ProductInfo;

final class SmallActiveLimitListItemClickListener implements View.OnClickListener {
  private final SmallActiveLimitListFragment.LimitSection section;

  /**
   * Index into section.items; every index below it is read, so it must not exceed the list size.
   */
  private final int position;

  private final ProductInfo.ChallengeItem item;

  SmallActiveLimitListItemClickListener(
      SmallActiveLimitListFragment.LimitSection section, int position, ProductInfo.ChallengeItem
      item) {
    this.section = section;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    SmallActiveLimitListFragment.LimitSection section = this.section;
    int position = this.position;
    ProductInfo.ChallengeItem item = this.item;
    if (position != 0) {
      // every earlier item has to be done before this one can be opened
      for (int i = 0; i < position; i++) {
        String type = section.items.get(i).challengeItem;
        // Example: position 1 with items[0] of type ocr_face, where isNotBlocked("ocr") is true
        // and isNotBlocked("face") is false, makes this true, so the tap does nothing.
        if ("ocr_face".equals(type)
            ? !section.this$0.authStatus.isNotBlocked("ocr") || !section.this$0.authStatus.isNotBlocked("face")
            : "base_relation".equals(type)
            ? !section.this$0.authStatus.isNotBlocked("base_info")
                || !section.this$0.authStatus.isNotBlocked("relation")
            : !section.this$0.authStatus.isNotBlocked(type)) {
          return;
        }
      }
      // an item that is already done is not opened again
      if ("ocr_face".equals(item.challengeItem)) {
        if (section.this$0.authStatus.isNotBlocked("ocr") && section.this$0.authStatus.isNotBlocked("face")) {
          return;
        }
        section.this$0.startChallenge(item);
        return;
      }
      if ("base_relation".equals(item.challengeItem)) {
        if (section.this$0.authStatus.isNotBlocked("base_info")
            && section.this$0.authStatus.isNotBlocked("relation")) {
          return;
        }
        section.this$0.startChallenge(item);
        return;
      }
      // For any other type, isDone(item.challengeItem) alone decides whether the item opens.
      if (!section.this$0.authStatus.isNotBlocked(item.challengeItem)) {
        section.this$0.startChallenge(item);
      }
      return;
    }
    // Position 0 skips every check, even when the item's own parts already pass.
    section.this$0.startChallenge(item);
  }
}
