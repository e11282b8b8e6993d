/*
 * Binds address beans to RecyclerView rows, showing name, phone and a composed address line, with
 * a red "[默认]" tag when the bean's defaultX is 1. Each holder finds its views once and attaches a
 * row-click listener that reports through itemListener. Each bind attaches a fresh edit listener
 * carrying the bound position. The icon-font typeface loaded in the constructor is shared by every
 * holder's edit view, and the static getters let the listener classes in this package read the
 * adapter's beans, context, typeface and listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.AddressForGiftBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {

    public Context context;
    public List<AddressForGiftBean> beans;
    public Typeface typeface;

    public AddressListAdapter(Context mContext, List<AddressForGiftBean> beans) {
        this.context = mContext;
        this.beans = beans;
        // Loaded once per adapter from the app assets; the inner holder reads this field, so it
        // must be set before any holder is created.
        typeface = Typeface.createFromAsset(mContext.getAssets(),"iconfont/iconfont.ttf");
    }

    /**
     * Static getters give the separate listener classes access to the adapter's state.
     */
    public static List<AddressForGiftBean> getBeans(AddressListAdapter adapter) {
        return adapter.beans;
    }

    public static Context getContext(AddressListAdapter adapter) {
        return adapter.context;
    }

    public static Typeface getTypeface(AddressListAdapter adapter) {
        return adapter.typeface;
    }

    public static OnItemClickListener getItemListener(AddressListAdapter adapter) {
        return adapter.itemListener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_rv_recipientaddress, parent, false);
        AddressViewHolder vh = new AddressViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        AddressForGiftBean bean = beans.get(position);
        holder.nameView.setText(bean.getRealname());
        holder.phoneView.setText(bean.getMobile());
        if (bean.getDefaultX() == 1) {
            // Only the address text is HTML-escaped, so the literal font tag still renders as a
            // red prefix while user characters such as & or < stay plain text. For example "A&B"
            // is escaped to "A&amp;B" and Html.fromHtml shows it as "A&B".
            String address = "<font color=\"#ff1717\">[默认]</font>"+TextUtils.htmlEncode(bean.getProvince().getName()+" "+bean.getCity().getName()+" "+bean.getArea().getName()+" "+bean.getAddress());

            holder.addressView.setText(Html.fromHtml(address));
        }else {
            // Province, city, area and street are joined with single spaces and escaped the same
            // way, without the prefix.
            String address = TextUtils.htmlEncode(bean.getProvince().getName()+" "+bean.getCity().getName()+" "+bean.getArea().getName()+" "+bean.getAddress());
            holder.addressView.setText(Html.fromHtml(address));
        }

        // A new listener is created on every bind so its captured position matches the bean now
        // shown in this row.
        holder.editView.setOnClickListener(new AddressEditClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * 点击监听的接口
     */
    public OnItemClickListener itemListener;
    /**
     * Called for a whole-row click with the clicked view and the holder's layout position at click
     * time.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }
    public void setItemListener(OnItemClickListener listener){
        this.itemListener = listener;
    }

    /**
     * Non-static inner class so the constructor can read the adapter's typeface and hand the
     * enclosing adapter to the row listener.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView,phoneView,addressView,editView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_address_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_address_phone);
            addressView = (TextView) itemView.findViewById(R.id.tv_address_address);

            editView = (TextView) itemView.findViewById(R.id.tv_editor);
            editView.setTypeface(typeface);

            // Attached once per holder rather than per bind, because the listener reads the
            // position when clicked.
            itemView.setOnClickListener(new AddressItemClickListener(this, AddressListAdapter.this));
        }
    }
}
