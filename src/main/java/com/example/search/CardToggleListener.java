package com.example.search;

import android.view.View;

/**
 * Shows or hides a card in the card manager, and redraws its row.
 */
class CardToggleListener implements View.OnClickListener {
    final CardManager.CardAdapter adapter;
    final CardManager.CardItem card;
    final CardManager.CardViewHolder holder;

    CardToggleListener(CardManager.CardAdapter adapter, CardManager.CardItem card, CardManager.CardViewHolder holder) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        card.enabled = !card.enabled;
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
