/*
 * Shows offline tracks as rows built from the mju_offline layout, each row showing only the track
 * title. Elements are stored as Object and cast to offline when a row is bound.
 */
package com.example.downloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.offline;
import com.example.downloader.R;

import java.util.List;

public class OfflineUp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    /**
     * Each element must be an offline instance, or the cast in onBindViewHolder throws.
     */
    List<Object> listOffline;

    public OfflineUp(Context context, List<Object> listOffline) {
        this.context= context;
        this.listOffline = listOffline;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not checked; every row uses the same layout.
        View view  = LayoutInflater.from(context).inflate(R.layout.mju_offline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        offline offlineMusic = ((offline) listOffline.get(position));
        viewHolder.trackTitle.setText(offlineMusic.getTrackTitle());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply shows no rows.
        return listOffline.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView trackTitle;

        public ViewHolder(View view){
            super(view);
            trackTitle = view.findViewById(R.id.title_offline);
        }
    }
}
