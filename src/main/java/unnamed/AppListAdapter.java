/*
 * Binds a list of AppItem entries to a RecyclerView grid. Each cell shows the item's name and an
 * icon that Glide fetches, and a tap hands the item's link to whatever app handles a view intent.
 * The list is kept by reference, not copied, so edits made outside it show up only once the
 * adapter is told of them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wallet.photoapps.adharlinktosimcard.R;

/**
 * The promoted-app grid: icon and name; a tap opens the app's link.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<AppItem> appItems;
    private final int viewType;

    public AppListAdapter(Context context, ArrayList<AppItem> appItems, int viewType) {
        this.context = context;
        this.appItems = appItems;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, the one given to the constructor.
        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Kept final so the click listener below captures this position's item. The listener is
        // set again on each bind, so a recycled cell never opens the link of the item it showed
        // before.
        final AppItem appItem = appItems.get(position);
        holder.name.setText(appItem.getName());
        Glide.with(context).load(appItem.getIconLink()).placeholder(R.mipmap.ic_launcher).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appItem.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgAppIcon);
            name = itemView.findViewById(R.id.txtAppName);
        }
    }
}
