/*
 * Renders each List_Item as a card showing its one-based position and its title with ".png"
 * removed. Each row view is inflated once and keeps its child views in a RecordHolder tag for
 * reuse. A press on the card is forwarded to the enclosing GridView as an item click, so the
 * hosting activity's OnItemClickListener handles navigation.
 */
package com.ixromex.learn.englishin.urdu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public class ListView_Adapter extends ArrayAdapter<List_Item>{
    Context context;
    int layoutResourceId;
    /**
     * Replaced in the constructor by the caller's list, which is the same reference handed to the
     * ArrayAdapter superclass.
     */
    ArrayList<List_Item> data = new ArrayList<>();

    /**
     * The context has to be an Activity, because getView casts it to get the layout inflater.
     */
    public ListView_Adapter(Context context, int layoutResourceId, ArrayList<List_Item> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    public View getView(int position, View convertView, final ViewGroup parent) {
        View row = convertView;
        RecordHolder holder = null;
        // A reused row already carries its RecordHolder in the tag, so the findViewById lookups
        // happen only when a row is first inflated.
        if (row != null) {
            holder = (RecordHolder) row.getTag();
        } else {
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            row = inflater.inflate(this.layoutResourceId, parent, false);
            holder = new RecordHolder();

            holder.txtTitle = row.findViewById(R.id.icon_textlist);
            holder.tv_counter  = row.findViewById(R.id.tv_counter);
            holder.layout_bg  = row.findViewById(R.id.layout_bg);

            row.setTag(holder);
        }
        List_Item item = this.data.get(position);

        // The counter is one-based: position 0 shows "1".
        holder.tv_counter.setText((position+1)+"");

        // Removes every ".png" occurrence, e.g. "rose.png" becomes "rose"; a null title would
        // throw here.
        holder.txtTitle.setText(item.getTitle().replace(".png",""));
        holder.txtTitle.setTypeface(ResourcesCompat.getFont(context, R.font.futura_bold_font));

        try {
            // The listener is re-registered on every bind so it captures the current position.
            // parent is cast to GridView, and performItemClick with id 0 routes the press to the
            // activity's item listener.
            PushDownAnim.setPushDownAnimTo(holder.layout_bg)
                    .setScale(1, 15.0F)
                    .setDurationPush(50L)
                    .setDurationRelease(125L)
                    .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((GridView)parent).performItemClick(convertView,position,0);
                        }
                    });
        } catch (Exception e) {
        }

        return row;
    }

    /**
     * Caches a row's child views so that rebinding a recycled row skips the view lookups.
     */
    static class RecordHolder {
        NeumorphCardView layout_bg;
        NeumorphTextView tv_counter;
        TextView txtTitle;
    }
}
