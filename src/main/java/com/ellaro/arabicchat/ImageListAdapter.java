/*
 * RecyclerView adapter that shows one drawable resource per row: getItemCount is the array length
 * and row n displays ids[n], set by bindViewHolder.
 */
package com.ellaro.arabicchat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {

    /**
     * The caller's array reference is kept as given, so later changes to that array appear on the
     * next bind.
     */
    private int[] ids;
    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public ImageListAdapter(int[] ids, RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.ids = ids;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView listImage;
        MyViewHolder(View itemView) {
            super(itemView);
            listImage = itemView.findViewById(R.id.list_image);
        }

        void bindViewHolder(int id){
            listImage.setImageResource(id);
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // For example, with the help screen's array, position 2 binds R.drawable.i3.
        holder.bindViewHolder(ids[position]);
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
}
