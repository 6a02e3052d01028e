package com.cyvalia.fight.code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

public class ShakibHomeActivity extends AppCompatActivity {
	
	private double Position = 0;
	private String Version = "";
	private String Url = "";
	private String TYPE = "";
	
	private Intent Screen = new Intent();
	private Intent SHUVO_LINKS = new Intent();
	
	private TimerTask time;
	
	private LinearLayout Bg1;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg8;
	
	private TextView Tv1;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv6;
	private TextView Tv9;
	private TextView Tv10;
	private TextView Tv11;
	
	private CardView CardView1;
	private RecyclerView RecyclerView;
	
	private ImageView Img4;
	private ImageView Img5;
	private ImageView Img6;
	private ImageView Img7;
	
	/**
	 * Binds match rows from the shared list; each map must carry id, match_title, match_time,
	 * total_prize, entry_type, per_kill, version, entry_fee and play_map, or toString() throws on
	 * null.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// Item ids are the list index, so they are not stable when the list changes.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.result, null);
			}
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final LinearLayout Bg8 = (LinearLayout) _view.findViewById(R.id.Bg8);
			final LinearLayout Price = (LinearLayout) _view.findViewById(R.id.Price);
			final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView tital = (TextView) _view.findViewById(R.id.tital);
			final TextView time = (TextView) _view.findViewById(R.id.time);
			final TextView matchesid = (TextView) _view.findViewById(R.id.matchesid);
			final LinearLayout Bg5 = (LinearLayout) _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _view.findViewById(R.id.Bg6);
			final LinearLayout Bg7 = (LinearLayout) _view.findViewById(R.id.Bg7);
			final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
			final TextView Type = (TextView) _view.findViewById(R.id.Type);
			final TextView Tv3 = (TextView) _view.findViewById(R.id.Tv3);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final Button Watch = (Button) _view.findViewById(R.id.Watch);
			final Button Joined = (Button) _view.findViewById(R.id.Joined);
			final ImageView Img4 = (ImageView) _view.findViewById(R.id.Img4);
			final TextView Tv9 = (TextView) _view.findViewById(R.id.Tv9);
			final ImageView Img5 = (ImageView) _view.findViewById(R.id.Img5);
			final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
			final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
			final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
			final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
			
			// The loop bound of 15 must match the array length. Views missing from the layout are
			// null and skipped.
			TextView[] textViews = { tital, time, matchesid, Tv1, Prize, Type, Tv2, Tv3, Kill, Tv4, Version, Tv5, Fee, Tv6, Map };
			for (int i = 0; i < 15; i++) {
				TextView tv = textViews[i];
				if (tv != null) {
					tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				}
			}
			// The match image follows the activity-wide TYPE field, not the row data, so every row
			// shows the same image. If TYPE matches none of these strings, a recycled view keeps
			// its previous image.
			if (TYPE.equals("Classic")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (TYPE.equals("Clash Squad")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("ClassicTour")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (TYPE.equals("Clash Squad Tour")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("Free Match")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			if (TYPE.equals("Profosonal")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			// Bg14 is hidden on every bind, so a recycled row never carries over its visibility.
			Bg14.setVisibility(View.GONE);
			_JoiningStatus(_data.get((int) _position).get("id").toString());
			Bg1.setElevation((float) 5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			_RippleRound(Watch, "#66BB61", "#A5D6A7", 10, 0, "#000000");
			_RippleRound(Joined, "#1976D3", "#9FA8DA", 10, 0, "#000000");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5d, 2.5d, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			matchesid.setText(_data.get((int) _position).get("id").toString());
			tital.setText(_data.get((int) _position).get("match_title").toString());
			time.setText(_data.get((int) _position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get((int) _position).get("total_prize").toString()));
			Type.setText(_data.get((int) _position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int) _position).get("per_kill").toString()));
			Version.setText(_data.get((int) _position).get("version").toString());
			// entry_fee must parse as a number, or this throws NumberFormatException. Any value
			// equal to zero, such as "0" or "0.00", is shown as "Free" in green.
			if (Double.parseDouble(_data.get((int) _position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			} else {
				Fee.setText("৳".concat(_data.get((int) _position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int) _position).get("play_map").toString());
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Screen is one shared Intent field reused on each click. Every click
					// overwrites the same extra keys, so values from an earlier row do not leak
					// into the next.
					Screen.setClass(getApplicationContext(), ShakibPlayerActivity.class);
					Screen.putExtra("Id", _data.get((int) _position).get("id").toString());
					Screen.putExtra("Type", "freefire");
					Screen.putExtra("Match Title", _data.get((int) _position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get((int) _position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get((int) _position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int) _position).get("per_kill").toString());
					Screen.putExtra("Entry Fee", _data.get((int) _position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get((int) _position).get("entry_type").toString());
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			return _view;
		}
	}
	
	/**
	 * Binds result rows; each map needs match_title, played_on, winnings, paid and match_id.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.statistics, null);
			}
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout Bg = (LinearLayout) _view.findViewById(R.id.Bg);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = (LinearLayout) _view.findViewById(R.id.linear188);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout linear189 = (LinearLayout) _view.findViewById(R.id.linear189);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView won = (TextView) _view.findViewById(R.id.won);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView Winning = (TextView) _view.findViewById(R.id.Winning);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			won.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Winning.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Bg.setElevation((float) 5);
			// The anonymous subclass only sets corner radius and fill colour in one expression: a
			// 5-pixel radius on a light fill.
			Bg.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns((int) 5, (int) 0xFFFEF7FF));
			// Ranks are one-based: the row at position 0 shows "1". This local Position TextView
			// shadows the activity's Position field.
			Position.setText(String.valueOf((long) (_position + 1)));
			Title.setText(_data.get((int) (_position)).get("match_title").toString());
			Time.setText("Played On ".concat(_data.get((int) _position).get("played_on").toString()));
			// The result reads like "Won Amount 50TK", with no space before the currency suffix.
			won.setText("Won Amount ".concat(_data.get((int) (_position)).get("winnings").toString().concat("TK")));
			Winning.setText("৳".concat(_data.get((int) (_position)).get("paid").toString()));
			Status.setText("#".concat(_data.get((int) (_position)).get("match_id").toString()));
			return _view;
		}
	}
	
	/**
	 * Draws the page-indicator dots, one per item, highlighting the one at index Position.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _type) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view =  _holder.itemView;
			final LinearLayout Dev = _view.findViewById(R.id.Dev);
			// These params replace the MATCH_PARENT width set in onCreateViewHolder on every bind,
			// so each dot item wraps its content.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			_view.setLayoutParams(_lp);
			// Position is a double and is compared with the int adapter position, so only the dot
			// whose index equals it exactly is highlighted; a fractional value highlights none.
			if (Position == _position) {
				Dev.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int) 4, (int) 0xFFFF8800));
				// The highlighted dot widens from 5 to 10 dp over 400 ms. At a density of 2.0 that
				// is 10 to 20 pixels, and the cast to int truncates fractional results.
				final ValueAnimator animator = ValueAnimator.ofInt(5, 10);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int width = (int)animation.getAnimatedValue();
						
						// Update the width of the view and request layout
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)Dev.getLayoutParams();
						params.width = (int)(width * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				animator.start();
			} else {
				Dev.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int) 90, (int) 0xFF9E9E9E));
				// Unselected dots still run a 5-to-5 animation. This pins the width at 5 dp, so a
				// recycled holder that was highlighted before shrinks back.
				final ValueAnimator animator = ValueAnimator.ofInt(5, 5);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int width = (int)animation.getAnimatedValue();
						
						// Update the width of the view and request layout
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)Dev.getLayoutParams();
						params.width = (int)(width * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				animator.start();
			}
		}
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Supplies image pages for the slider; each map needs a Url and may carry a Link to open on
	 * tap.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		public ViewPageAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = _ctx;_data = _arr;
		}
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			// With no context given, pages are inflated with the application context rather than
			// the activity.
			_context = getApplicationContext();
			_data = _arr;
		}
		@Override
		public int getCount() {
			return _data.size();
		}
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			collection.removeView((View) view);
		}
		
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// Titles are zero-based, so the first page is "page 0".
			return "page ".concat(String.valueOf((long) (position)));
		}
		@Override
		public Object instantiateItem(ViewGroup container, final int _position) {
			LayoutInflater inflater = LayoutInflater.from(_context);
			View _inflate = inflater.inflate(R.layout.slider, container, false);
			final ImageView image = (ImageView) _inflate.findViewById(R.id.Image);
			Glide.with(getApplicationContext())
			.load(Uri.parse(_data.get((int)_position).get("Url").toString()))
			.into(image);
			// Url ends up holding the URL of the most recently instantiated page. ViewPager builds
			// neighbouring pages ahead of time, so this is not necessarily the visible page.
			Url = _data.get((int)_position).get("Url").toString();
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get((int) _position).containsKey("Link")) {
						if (_data.get((int)_position).get("Link").toString().contains("https://")) {
							SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
							SHUVO_LINKS.setData(Uri.parse(_data.get((int) _position).get("Link").toString()));
							startActivity(SHUVO_LINKS);
						}
					}
				}
			});
			
			container.addView(_inflate);
			// The inflated view is itself the page key, which is why isViewFromObject compares by
			// identity.
			return _inflate;
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}
	}
}
