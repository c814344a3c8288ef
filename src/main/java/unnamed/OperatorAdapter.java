/*
 * Lists OperatorItem rows with their icon resource and name, and starts SimOptionActivity on a
 * tap, passing the index of the chosen row. The index is all that is sent, so the receiving screen
 * must map it back to an operator using the same row order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import wallet.photoapps.adharlinktosimcard.R;
import wallet.photoapps.adharlinktosimcard.activity.SimOptionActivity;

/**
 * The operator list: icon and name; a tap opens SimOptionActivity with the row's index as
 * "position".
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<OperatorItem> operatorItems;

    public OperatorAdapter(Context context, ArrayList<OperatorItem> operatorItems) {
        this.context = context;
        this.operatorItems = operatorItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row to the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OperatorItem operatorItem = operatorItems.get(position);
        holder.icon.setImageResource(operatorItem.getIconRes());
        holder.name.setText(operatorItem.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SimOptionActivity.class);
                // Read at tap time rather than captured at bind, so it reflects the row's current
                // place. It is -1 (RecyclerView.NO_POSITION) when the row is no longer part of the
                // adapter's data.
                intent.putExtra("position", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return operatorItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgOperator);
            name = itemView.findViewById(R.id.txtOperatorName);
        }
    }
}
