/*
 * Shows a fixed list of feature titles, one per row, each beside the code at the same index of the
 * array it is given. The row count follows the titles, not the codes.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wallet.photoapps.adharlinktosimcard.R;
import wallet.photoapps.adharlinktosimcard.activity.MainActivity;

/**
 * One row per MainActivity.featureTitles entry, beside the operator's code for it. A title with no
 * code in the array shows none.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private final Context context;
    private final String[] ussdCodes;

    public DetailAdapter(Context context, String[] ussdCodes) {
        this.context = context;
        this.ussdCodes = ussdCodes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(MainActivity.featureTitles[position]);
        // A null or shorter array leaves the extra rows blank. With six titles and four codes,
        // rows 4 and 5 show an empty code instead of throwing.
        holder.code.setText(ussdCodes != null && position < ussdCodes.length ? ussdCodes[position] : "");
    }

    @Override
    public int getItemCount() {
        return MainActivity.featureTitles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView code;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtFeatureTitle);
            code = itemView.findViewById(R.id.txtUssdCode);
        }
    }
}
