/*
 * Runs the main screen: a drawer menu, a content fragment, and a toolbar holding a dark-mode
 * switch and a menu button. setUp binds the drawer views and opens the home tab. For tabs 1 to 3,
 * selectTab adjusts the toolbar and then passes a new fragment to showFragment, which swaps it
 * into the container and pushes the change onto the back stack. Drawer row clicks arrive in
 * onClick, which closes the drawer before calling selectTab, opens the store page, shares the app,
 * or opens a web page. Both the exit row and the back key lead to the confirmation dialog.
 */
package com.learn.arabic.language.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AboutUsFragment;
import app.ui.HomeFragment;
import app.ui.TranslateFragment;

import com.learn.arabic.language.R;
import com.learn.arabic.language.base.BaseActivity;
import com.learn.arabic.language.base.BaseFragment;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class DashboardActivity extends BaseActivity {
	/**
	 * These are set in setUp, and the drawer helpers below throw NullPointerException if they are
	 * used before that.
	 */
	private DrawerLayout drawerLayout;
	private LinearLayout navView;

	@Override
	@SuppressLint("NewApi")
	protected void setUp() {
		drawerLayout = findViewById(R.id.drawer_layout);
		navView = findViewById(R.id.nav_view);
		TextView tvHome = navView.findViewById(R.id.tvHome);
		TextView tvTranslate = navView.findViewById(R.id.tvTranslate);
		TextView tvShare = navView.findViewById(R.id.tvShare);
		TextView tvMoreApps = navView.findViewById(R.id.tvMoreApps);
		TextView tvFacebook = navView.findViewById(R.id.tvFacebook);
		TextView tvExit = navView.findViewById(R.id.tvExit);
		LinearLayout llMainLayout = navView.findViewById(R.id.llMainLayout);
		// Starting on home also sets the toolbar title and shows the dark-mode label and switch.
		selectTab(1);
		((SwitchCompat) getCachedView(R.id.Switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// setChecked does not call this listener again when the switch already has that
				// state, so the setChecked calls below cannot loop.
				if (isChecked) {
					setDarkMode(DarkMode.YES);

					((SwitchCompat) getCachedView(R.id.Switch)).setChecked(true);

				} else {

					// Leaving dark mode also returns to the home tab
					selectTab(1);
					setDarkMode(DarkMode.NO);
					((SwitchCompat) getCachedView(R.id.Switch)).setChecked(false);
				}

			}
		});

		((AppCompatImageView) getCachedView(R.id.ivMenu)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayout navView = getNavView();
				if (navView == null) {
					throw new NullPointerException();
				}
				getDrawerLayout().openDrawer(navView);
			}
		});


	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_dashboard;
	}

	/**
	 * Created on first use; maps a view id to the view found for it.
	 */
	private HashMap viewCache;

	// Looks each view up once and keeps it by id
	public View getCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		// If findViewById returned null, that null is stored and reads back as a miss, so the
		// lookup runs again on every call.
		View view = (View) viewCache.get(id);
		if (view != null) {
			return view;
		}
		view = findViewById(id);
		viewCache.put(id, view);
		return view;
	}

	public final DrawerLayout getDrawerLayout() {
		return drawerLayout;
	}

	public final LinearLayout getNavView() {
		return navView;
	}

	/**
	 * Builds a full-screen, transparent dialog that cannot be cancelled, so only its Yes and No
	 * buttons close it. Any exception while building it, including the NullPointerException thrown
	 * when the dialog has no window, is caught and printed, and then no dialog appears.
	 */
	public final void showExitDialog() {
		try {
			final Dialog dialog = new Dialog(this, R.style.AppCompatAlertDialogStyleBig);
			// The title bar has to be removed before setContentView.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = dialog.getWindow();
			if (window != null) {
				// The dialog fills the window in both directions, on a fully transparent background.
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				window = dialog.getWindow();
				if (window != null) {
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.setCancelable(false);

					final View inflate = LayoutInflater.from(this).inflate(R.layout.dlg_confomation, null, false);
					((TextView) inflate.findViewById(R.id.tvYes)).setOnClickListener(new View.OnClickListener() {
						@Override
						public final void onClick(View view) {
							dialog.dismiss();
							// finishAffinity closes this activity and the activities below it in
							// the task that share its affinity; finish is also called on this one.
							ActivityCompat.finishAffinity(DashboardActivity.this);
							ActivityCompat.finishAfterTransition(DashboardActivity.this);
							DashboardActivity.this.finish();
						}
					});
					((TextView) inflate.findViewById(R.id.tvNo)).setOnClickListener(new DismissClickListener(dialog));
					dialog.setContentView(inflate);
					dialog.show();
					return;
				}
				throw new NullPointerException();
			}
			throw new NullPointerException();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the drawer from code; throws NullPointerException if setUp has not yet stored both
	 * views.
	 */
	public void openDrawer() {

		DrawerLayout drawerLayout = this.drawerLayout;
		if (drawerLayout != null) {
			LinearLayout navView = this.navView;
			if (navView != null) {
				drawerLayout.openDrawer(navView);
			} else {
				throw new NullPointerException();
			}
		} else {
			throw new NullPointerException();
		}

	}

	/**
	 * Opens this app's own store listing by package name. If no installed app handles market
	 * links, startActivity throws ActivityNotFoundException and a toast is shown instead.
	 */
	public final void openMarket() {
		final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent intent = new Intent("android.intent.action.VIEW", uri);

		try {
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
		}

	}

	@SuppressLint("WrongConstant")
	public final void showFragment(Fragment fragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.FramFragment, fragment);
		transaction.addToBackStack(fragment.toString());
		transaction.setTransition(4096);
		transaction.commit();
	}

	// 1 home, 2 translator, 3 about us, 7 asks to exit
	public final void selectTab(int fragmentType) {
		BaseFragment fragment;
		// Each call creates a new fragment instance, so choosing the current tab again reloads it.
		// A number with no case leaves the screen unchanged.
		switch (fragmentType) {
			case 1:
				getCachedView(R.id.tvMode).setVisibility(View.VISIBLE);
				getCachedView(R.id.Switch).setVisibility(View.VISIBLE);
				((TextView) getCachedView(R.id.tvCategory)).setText("Category");
				getCachedView(R.id.rlToolBar).setVisibility(View.VISIBLE);
				fragment = new HomeFragment();
				break;
			case 2:

				// The translator tab hides the whole toolbar and leaves the mode label and switch
				// as the previous tab left them; tabs 1 and 3 set them again.
				getCachedView(R.id.rlToolBar).setVisibility(View.GONE);

				fragment = new TranslateFragment();
				break;
			case 3:
				getCachedView(R.id.tvMode).setVisibility(View.GONE);
				getCachedView(R.id.Switch).setVisibility(View.GONE);
				((TextView) getCachedView(R.id.tvCategory)).setText("About us");
				getCachedView(R.id.rlToolBar).setVisibility(View.VISIBLE);
				fragment = new AboutUsFragment();
				break;
			case 7:
				showExitDialog();
				return;
			default:
				return;
		}
		showFragment(fragment);
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Dispatches clicks on drawer rows by view id. The tab rows close the drawer first and then
	 * switch tabs. An id with no case is ignored, and a null view throws NullPointerException.
	 */
	public final void onClick(View view) {
		if (view != null) {

			switch (view.getId()) {
				case R.id.rlAboutUs:
					DrawerLayout drawerLayout1 = this.drawerLayout;
					if (drawerLayout1 != null) {
						drawerLayout1.closeDrawers();
						selectTab(3);
						return;
					} else {
						throw new NullPointerException();
					}

				case R.id.rlTranlator:
					DrawerLayout drawerLayout2 = this.drawerLayout;
					if (drawerLayout2 != null) {
						drawerLayout2.closeDrawers();
						selectTab(2);
						return;
					} else {
						throw new NullPointerException();
					}
				case R.id.rl_home:
					DrawerLayout drawerLayout3 = this.drawerLayout;
					if (drawerLayout3 != null) {
						drawerLayout3.closeDrawers();
						selectTab(1);
						return;
					} else {
						throw new NullPointerException();
					}
				case R.id.rl_exit:
					DrawerLayout drawerLayout4 = this.drawerLayout;
					if (drawerLayout4 != null) {
						drawerLayout4.closeDrawers();
						selectTab(7);
						return;
					} else {
						throw new NullPointerException();
					}
				case R.id.rl_moreapps:
					openMarket();
					return;
				case R.id.rl_share:
					Intent sendIntent = new Intent("android.intent.action.SEND");
					sendIntent.setType("text/plain");
					sendIntent.putExtra("android.intent.extra.SUBJECT", "Learn Arabic");
					// The message is built with blank lines around it, and trimIndent removes the
					// blank first and last lines before it is sent.
					String shareText = "\n                    ";
					shareText = shareText + "\nLet me recommend you this application\n\n";
					shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName();
					shareText = shareText + "\n                   \n                    ";
					sendIntent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(shareText));
					startActivity(Intent.createChooser(sendIntent, "choose one"));
					return;
				case R.id.rl_likes:
					Intent browserIntent = new Intent("android.intent.action.VIEW");
					browserIntent.setData(Uri.parse("http://www.developer.example"));
					startActivity(browserIntent);
					return;
				default:
					return;
			}
		} else {
			throw new NullPointerException();
		}

	}
}
