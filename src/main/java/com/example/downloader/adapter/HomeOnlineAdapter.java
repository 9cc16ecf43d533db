/*
 * Shows a list of online tracks as rows built from the mju_online layout, with the title text and,
 * depending on MyApps.strict, a Glide-loaded cover image. The list is typed as Object, so every
 * element is cast to online when bound.
 */
package com.example.downloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.downloader.Iteams.online;
import com.example.downloader.R;
import com.example.downloader.utils.MyApps;

import java.util.List;

public class HomeOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Every element must be an online instance; anything else fails with a ClassCastException in
     * onBindViewHolder.
     */
    List<Object> listMusic;

    public HomeOnlineAdapter(Context context, List<Object> listMusic) {
        this.context= context;
        this.listMusic = listMusic;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        View view  = LayoutInflater.from(context).inflate(R.layout.mju_online, parent, false);
        return new HomeOnlineAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        online onlineMusic = ((online) listMusic.get(position));
        viewHolder.trackTitle.setText(onlineMusic.getTrackTitle());
        // With strict on, Glide loads the track image and shows iconplayer if the load fails;
        // otherwise the ImageView is only made visible and keeps whatever image the layout or an
        // earlier binding left in it.
        if (MyApps.strict) {
            Glide.with(context).load(onlineMusic.getTrackImg()).error(R.drawable.iconplayer).into(viewHolder.trackImg);
        } else {
            viewHolder.trackImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return listMusic.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView trackImg;
        TextView trackTitle, trackUser;

        public ViewHolder(View view){
            super(view);
            trackImg = view.findViewById(R.id.onlineImg);
            trackTitle = view.findViewById(R.id.title_online);
        }
    }
}
