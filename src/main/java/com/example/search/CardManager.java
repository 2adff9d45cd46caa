/*
 * Lets the user reorder and switch on or off a fixed set of search cards, then hands the choice
 * back to the caller. onCreate builds one CardItem for each of three keys, enables each whose key
 * is in the intent's "list" extra, and sorts them into that list's order. CardAdapter draws them,
 * and the drag callback swaps entries in the same cards list as rows are dragged. The cards list
 * is the shared state: finish reads its final order and enabled flags, saves the enabled keys to
 * preferences and returns them in the result intent.
 */
package com.example.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.databinding.CardManagerBinding;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CardManager extends AppCompatActivity {
    private CardManagerBinding binding;
    Context context = this;
    /**
     * Keys from the caller's "list" extra; both the enabled flags and the sort order in onCreate
     * come from it.
     */
    ArrayList<String> selectedCards;
    /**
     * Rows in display order; the adapter, the drag callback and finish all work on this one list.
     */
    private final ArrayList<CardItem> cards = new ArrayList<>();

    /**
     * One row: title is only displayed, while key is what finish saves and returns when enabled is
     * true.
     */
    class CardItem {
        String title;
        boolean enabled;
        String key;
    }

    CardAdapter adapter;
    class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_manager_item, viewGroup, false);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            final CardItem card = cards.get(position);
            holder.titleView.setText(card.title);
            // Both branches set the icon and text color, because a recycled holder may still show
            // the other card's state.
            if (card.enabled) {
                holder.signIcon.setImageResource(R.drawable.item_display);
                holder.titleView.setTextColor(Color.parseColor("#ff666666"));
            } else {
                holder.signIcon.setImageResource(R.drawable.item_hide);
                holder.titleView.setTextColor(Color.parseColor("#ffcccccc"));
            }

            // A new listener is set on each bind, so a recycled holder never keeps the listener of
            // the card it showed before.
            holder.signIcon.setOnClickListener(new CardToggleListener(this, card, holder));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView signIcon, settingsButton;

        CardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv);
            signIcon = itemView.findViewById(R.id.search_item_sign);
            settingsButton = itemView.findViewById(R.id.search_config_setting);
        }
    }

    @Override
    public void finish() {
        // Runs on every exit through finish, including the toolbar arrow, which goes through
        // onBackPressed.
        Intent i = new Intent();
        StringBuilder sb = new StringBuilder();
        ArrayList<String> list = new ArrayList<>();
        // Walks cards in on-screen order; with hot_site then recent enabled, the string becomes
        // "hot_site;recent;" with a trailing separator, and the list holds the same two keys.
        for (int index = 0; index < cards.size(); index++) {
            CardItem cardItem = cards.get(index);
            if (cardItem.enabled) {
                sb.append(cardItem.key);
                sb.append(";");
                list.add(cardItem.key);
            }
        }

        // commit writes synchronously, so the saved value is in place before the result is set and
        // the activity closes.
        getSharedPreferences("card", Context.MODE_PRIVATE).edit().putString("search_card_list", sb.toString()).commit();
        i.putStringArrayListExtra("list", list);
        setResult(RESULT_OK, i);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.card_manager);
        // On Lollipop and later, content is laid out under a transparent status bar with the light
        // status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        // The caller must put a "list" string array extra in the intent; selectedCards is
        // dereferenced below without a null check.
        selectedCards = intent.getStringArrayListExtra("list");
        CardItem card;
        card = new CardItem();
        card.enabled = selectedCards.contains("recent");
        card.title = context.getResources().getString(R.string.recent_apps);
        card.key = "recent";
        cards.add(card);
        card = new CardItem();
        card.enabled = selectedCards.contains("hot_word");
        card.title = context.getResources().getString(R.string.hot_word_search);
        card.key = "hot_word";
        cards.add(card);
        card = new CardItem();
        card.enabled = selectedCards.contains("hot_site");
        card.title = context.getResources().getString(R.string.top_sites);
        card.key = "hot_site";
        cards.add(card);
        // Order as in the passed list; cards missing from it go last
        Collections.sort(cards, new Comparator<CardItem>() {
            @Override
            public int compare(CardItem cardItem1, CardItem cardItem2) {
                // Worked example: with list ["hot_site", "recent"], the indexes are hot_site 0,
                // recent 1, hot_word -1; comparing recent with hot_word gives -1 - 1 = -2, so the
                // order ends hot_site, recent, hot_word.
                int index1 = selectedCards.indexOf(cardItem1.key);
                int index2 = selectedCards.indexOf(cardItem2.key);
                if (index1 >= 0 && index2 >= 0) {
                    return index1 - index2;
                }
                return index2 - index1;
            }
        });

        setSupportActionBar(binding.toolbar);

        Drawable backArrowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_back, null);
        if (backArrowDrawable != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same icon resource.
            Drawable navIcon = backArrowDrawable.mutate();
            navIcon.setColorFilter(new PorterDuffColorFilter(0xFF666666, PorterDuff.Mode.SRC_IN));
            binding.toolbar.setNavigationIcon(navIcon);
        }
        // getSupportActionBar is non-null once setSupportActionBar has run; the up arrow's clicks
        // arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // dragCallback is a field initialized at construction, so it already exists when onCreate
        // reaches this line.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        binding.recyclerView.addItemDecoration(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // adapter is assigned here before any drag can start, since onMove notifies through this
        // field.
        adapter = new CardAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {

        // Only vertical drags are allowed, so a card can move up or down but never be swiped out
        // of the list.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // UP | DOWN as drag flags in the drag state, no swiping
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Dragging starts on a long press, leaving a plain tap free for the sign icon's click
            // listener.
            return true;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder src,
                                 RecyclerView.ViewHolder dst) {
            // For neighboring positions, as when a row is dragged past the one next to it, a swap
            // in cards and notifyItemMoved describe the same change, keeping the list and the
            // screen in the same order.
            int fromPosition = src.getAdapterPosition();
            int toPosition = dst.getAdapterPosition();
            Collections.swap(cards, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        // Left empty; the swipe flags are zero, so no swipe is reported.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // onBackPressed ends in finish, so the arrow saves and returns the selection like the
            // system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
