/*
 * One class implements many unrelated callback interfaces, and a single delegate object plus an
 * integer kind decide which role an instance plays. Most methods cast delegate to the type they
 * expect without checking, so calling one that does not match the constructor used throws
 * ClassCastException. Constructors fix the kind, either from a parameter or as a constant, such as
 * 7 for a gesture detector, 6 for a content provider client, or 8 for an object picked by API
 * level. Some methods also switch on kind, for example k, j and onTouchEvent.
 */
package app.versioning;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DelayedWorkRunnable;
import androidx.appcompat.widget.r_2;
import androidx.appcompat.widget.w2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import e4.f0_2;
import e4.g0_2;
import e4.k_2;
import e4.w;
import e4.x_2;

import ec.g_2;

import app.broadcast.w0_2;

import i0.f_2;

import j0.n_2;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import l2.l_2;

import m.b0_2;
import m.i0_2;
import m.m_2;
import m.o_2;

import n8.r0_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import q0.c2_2;
import q0.e2_2;
import q0.s_2;
import q0.t1_2;
import q0.u1_2;
import q0.v1_2;
import q0.w1_2;

import r0.t_2;

import v3.i_2;

public final class TaggedDelegate implements m_2, b0_2, s_2, n_2, n0.c_2, v1.c_2, t_2, n2.n_2, s4.a_2, x_2,
		e4.a_2, f0_2, AudienceNetworkActivityApi, d8.b_2 {
	// Selects which of the shared behaviours the instance provides.
	public int kind;
	/**
	 * Set once by each constructor; its runtime type must suit the methods later called on this
	 * instance.
	 */
	public final Object delegate;

	@Override
	public final void a(final o_2 menu, final boolean allMenusAreClosing) {
		if (menu instanceof i0_2) {
			menu.k().c(false);
		}
		// A null y callback leaves the close handled only by the step above.
		b0_2 callback = ((androidx.appcompat.widget.m_2) delegate).y;
		if (callback != null) {
			callback.a(menu, allMenusAreClosing);
		}
	}

	@Override
	public final boolean b(final View v) {
		final ViewPager2 callback = (ViewPager2) v;
		final l_2 host = (l_2) delegate;
		// The next index comes from the view passed in, but the move is applied to host.C; for
		// example current item 2 gives 3. The method returns true in every case.
		final int nextItem = callback.getCurrentItem() + 1;
		ViewPager2 adapter = host.C;
		if (adapter.O) adapter.b(nextItem, true);
		return true;
	}

	@Override
	public final void c(final o_2 menu) {
		switch (kind) {
			case 0:
			default:
				break;
			case 1:
				boolean overflowIsOpen;

				w0_2 host = (w0_2) delegate;
				final ActionMenuView menuView = host.C.a.a;
				boolean needsToReposition = false;
				if (menuView != null) {
					final androidx.appcompat.widget.m_2 mw = menuView.Q;
					needsToReposition = mw != null && mw.k();
				}
				overflowIsOpen = needsToReposition;

				final Window.Callback callback = host.D;
				// Feature id 108 is used for both outcomes; the menu is reported open only when
				// onPreparePanel accepts it.
				if (overflowIsOpen) {
					callback.onPanelClosed(108, menu);
				} else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
					callback.onMenuOpened(108, menu);
				}
				break;
		}
	}

	@Override
	public final void close() {
		final ContentProviderClient client = (ContentProviderClient) delegate;
		// The Uri constructor can store null when no provider matches, so close then does nothing.
		if (client != null) {
			client.close();
		}
	}

	@Override
	public final WebViewProviderBoundaryInterface
	createWebView(final WebView webView) {
		// The factory's raw result is passed with the interface class to ij.a_2.c, and the result
		// is cast to that interface.
		return (WebViewProviderBoundaryInterface) ij.a_2.c(
				WebViewProviderBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView)
		);
	}

	@Override
	public final boolean d(final o_2 menu) {
		final androidx.appcompat.widget.m_2 host = (androidx.appcompat.widget.m_2) delegate;
		// The host's own menu c is always refused; any other menu is cast to i0_2, which throws
		// for other types.
		if (menu == host.c) return false;
		final i0_2 wrapper = (i0_2) menu;
		// These getClass calls throw NullPointerException at once if wrapper.A or host is null.
		wrapper.A.getClass();
		host.getClass();
		final b0_2 callback = ((androidx.appcompat.widget.m_2) delegate).y;
		return callback != null && callback.d(wrapper);
	}

	@Override
	public final void f(final int resultCode, final Object requestId) {
		// The result goes to g_2.d first, then the same code is stored on the receiver.
		g_2.d.f(resultCode, requestId);
		((ProfileInstallReceiver) delegate).setResultCode(resultCode);
	}

	@Override public final Object get() {
		String packageName = ((Context) ((mh.a_2) delegate).get()).getPackageName();
		// Throwing here means callers never receive a null package name.
		if (packageName == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return packageName;
	}

	@Override
	public StaticsBoundaryInterface getStatics() {
		return (StaticsBoundaryInterface) ij.a_2.c(
				StaticsBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) delegate).getStatics()
		);
	}

	@Override
	public final e2_2 h(final View view, e2_2 insets) {
		final CoordinatorLayout coordinator = (CoordinatorLayout) delegate;
		// Insets equal to the stored ones return at once, with no state change or layout.
		// Otherwise L records whether e() is positive, and the view keeps drawing while L is set
		// or a background exists.
		if (!Objects.equals(coordinator.K, insets)) {
			coordinator.K = insets;
			coordinator.L = insets.e() > 0;
			coordinator.setWillNotDraw(
					!coordinator.L && coordinator.getBackground() == null
			);
			final c2_2 b = insets.a;
			if (!b.m()) {
				for (int i = 0, childCount = coordinator.getChildCount(); i < childCount; ++i) {
					final View child = coordinator.getChildAt(i);
					final WeakHashMap map = q0.w0_2.a;
					if (child.getFitsSystemWindows() && ((d0.d_2) child.getLayoutParams()).a != null && b.m()) {
						break;
					}
				}
			}
			coordinator.requestLayout();
		}
		return insets;
	}

	@Override
	public final boolean j(final o_2 menu, final MenuItem item) {
		switch (kind) {
			// Kind 1 never handles items. Other kinds forward to the e listener of an ic.b_2
			// delegate and return false when that listener is null.
			case 1:
				return false;

			default:
				final w2_2 listener = (w2_2) ((ic.b_2) delegate).e;
				return listener != null && listener.onMenuItemClick(item);
		}
	}

	@Override
	public final w k(final e4.b0_2 args) {
		// Each branch needs a matching delegate: Resources for 22 with the args'
		// Uri-to-InputStream entry, an AssetManager for 19, and nothing from delegate for any
		// other kind.
		return switch (kind) {
			case 22 -> new k_2((Resources) delegate, args.b(Uri.class, InputStream.class));
			case 19 -> new e4.b_2((AssetManager) delegate, this);
			default -> new g0_2(this);
		};
	}

	@Override public final Cursor m(
			final Uri uri,
			final String[] projection,
			final String[] selectionArgs
	) {
		final ContentProviderClient contentProviderClient = (ContentProviderClient) delegate;
		if (contentProviderClient == null) {
			return null;
		}
		try {
			// The selection is fixed to one placeholder filled from selectionArgs. A null client
			// or a RemoteException gives null instead of an exception.
			return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
		} catch (RemoteException ex) {
			return null;
		}
	}

	@Override
	public final void dump(
			final String prefix,
			final FileDescriptor fd,
			final PrintWriter writer,
			final String[] args
	) {
		// This and each activity method below forward to a matching static access$ method of the
		// wrapped activity, passing arguments through unchanged.
		AudienceNetworkActivity.access$1201((AudienceNetworkActivity) delegate, prefix, fd, writer, args);
	}

	@Override
	public void e() {

	}

	@Override
	public void finish(int i) {
		// The int argument is not passed on.
		AudienceNetworkActivity.access$601((AudienceNetworkActivity) delegate);
	}

	public e2_2 getWindowInsets() {
		return ((w1_2) delegate).b();
	}

	@Override
	public String[] i() {
		return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
	}

	@Override
	public void onActivityResult(int i, int i1, Intent intent) {
		AudienceNetworkActivity.access$1101((AudienceNetworkActivity) delegate, i, i1, intent);
	}

	@Override
	public void onBackPressed() {
		AudienceNetworkActivity.access$801((AudienceNetworkActivity) delegate);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		AudienceNetworkActivity.access$901((AudienceNetworkActivity) delegate, configuration);
	}

	@Override
	public void onCreate(Bundle bundle) {
		AudienceNetworkActivity.access$001((AudienceNetworkActivity) delegate, bundle);
	}

	@Override
	public void onDestroy() {
		AudienceNetworkActivity.access$701((AudienceNetworkActivity) delegate);
	}

	@Override
	public void onPause() {
		AudienceNetworkActivity.access$201((AudienceNetworkActivity) delegate);
	}

	@Override
	public void onResume() {
		AudienceNetworkActivity.access$301((AudienceNetworkActivity) delegate);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		AudienceNetworkActivity.access$501((AudienceNetworkActivity) delegate, bundle);
	}

	@Override
	public void onStart() {
		AudienceNetworkActivity.access$101((AudienceNetworkActivity) delegate);
	}

	@Override
	public void onStop() {
		AudienceNetworkActivity.access$401((AudienceNetworkActivity) delegate);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// Only the gesture constructors set kind 7; every other kind treats delegate as the
		// activity.
		return switch (kind) {
			case 7 -> ((GestureDetector) delegate).onTouchEvent(motionEvent);
			default -> AudienceNetworkActivity.access$1001((AudienceNetworkActivity) delegate, motionEvent);
		};
	}

	@Override public final boolean q(final Object token) {
		// q and o read fields of the token and ignore delegate, so they work for any kind.
		return ((f_2) token).c;
	}

	@Override public final int o(final Object token) {
		return ((f_2) token).b;
	}

	@Override public com.bumptech.glide.load.data.e_2 n(final Uri uri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) delegate, uri, 1);
	}

	@Override public com.bumptech.glide.load.data.k_2 p(final AssetManager manager, final String path) {
		return new com.bumptech.glide.load.data.k_2(manager, path, 1);
	}

	public final void postResponse(final i_2 request, final u3.n_2 response, final DelayedWorkRunnable event) {
		// G is set while holding request.y, so code that locks the same object sees the flag
		// before the response is dispatched.
		synchronized (request.y) {
			request.G = true;
		}
		// The marker is recorded on the calling thread; the runnable handed to the delegate
		// executor delivers the response later.
		request.a("post-response");
		((Executor) delegate).execute(new n0.a_2(request, response, event, 8, 0));
	}


	public final void reportAudioSinkError(final Exception e) {
		ba.n_2.c("Audio sink error", e);
		final r0_2 this0 = (r0_2) delegate;
		final m4.d_2 eventDispatcher = this0.a1;
		final Handler handler = (Handler) eventDispatcher.a;
		// Without a handler the error is only logged and no event is posted.
		if (handler != null) {
			handler.post(
					new n8.l_2(
							eventDispatcher,
							e,
							0
					)
			);
		}
	}

	public final void postError(final i_2 request, final u3.o_2 error) {
		// The error is wrapped in a response so the same runnable type as postResponse delivers
		// it, with null in place of a follow-up event.
		request.a("post-error");
		((Executor) delegate).execute(
				new n0.a_2(
						request,
						new u3.n_2(error),
						null, 8, 0
				)
		);
	}
	@Override
	public final Object create() {
		final bh.b0_2 holder = (bh.b0_2) this.delegate;
		return new a4.o_2((d.a_2) holder.c, (p0.c_2) holder.x);
	}

	public final synchronized void recycle(x3.d_2 pointerInfo) {
		// b and c are cleared before queuing so the pooled object drops its previous references.
		// The lock covers the offer, as a queue like the ArrayDeque from the kind 24 constructor
		// is not thread-safe.
		pointerInfo.b = null;
		pointerInfo.c = null;
		((Queue<x3.d_2>) delegate).offer(pointerInfo);
	}

	public final Set snapshot() {
		// Returns a read-only view, not a copy: later changes to the set show through, and the
		// lock is held only while the view is created, not while the caller iterates.
		synchronized ((Set) delegate) {
			return Collections.unmodifiableSet((Set<?>) delegate);
		}
	}

	/**
	 * Volatile, so a write from one thread is visible to others.
	 */
	public static volatile TaggedDelegate instance;

	public static ByteArrayInputStream decodeImageDataUrl(final String dataUrl) {
		final String prefix = "data:image";
		// For "data:image/png;base64," followed by a payload, only the text after the first comma
		// is decoded. A null string throws NullPointerException, and malformed base64 makes
		// Base64.decode throw IllegalArgumentException.
		if (!dataUrl.startsWith(prefix)) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		int commaPos = dataUrl.indexOf(',');
		if (commaPos == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		if (!dataUrl.substring(0, commaPos).endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		return new ByteArrayInputStream(
				Base64.decode(dataUrl.substring(commaPos + 1), Base64.DEFAULT)
		);
	}

	public TaggedDelegate(final Object delegate, final int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public TaggedDelegate(final androidx.lifecycle.b0_2 source) {
		kind = 16;
		// The map is copied before being wrapped, so later changes to source.a are not seen.
		this.delegate = Collections.unmodifiableMap(new HashMap<>(source.a));
	}

	public TaggedDelegate(final Object delegate) {
		// The argument is not stored; delegate is built from this, so it keeps a reference to this
		// instance, taken during construction.
		kind = 21;
		this.delegate = new c4.e_2(this);
	}

	public TaggedDelegate(int kind) {
		this.kind = kind;
		// Kind 8 picks its object by API level, 24 gets an empty ArrayDeque, 25 a HashMap, and
		// every other kind a HashSet that snapshot can expose.
		if (kind != 8) {
			if (kind == 24) {
				final char[] chars = r4.m_2.a;
				delegate = new ArrayDeque<>(0);
				return;
			}
			if (kind == 25) {
				delegate = new HashMap<>(10);
				return;
			}
			delegate = new HashSet();
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			delegate = new v1_2();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			delegate = new u1_2();
		} else {
			delegate = new t1_2();
		}
	}

	public TaggedDelegate(Handler h) {
		kind = 15;
		delegate = new u3.e_2(h);
	}

	public TaggedDelegate(
			Context context,
			GestureDetector.OnGestureListener gl
	) {
		// The extra 0 only selects the three-argument constructor and is not stored.
		this(context, gl, 0);
	}

	public TaggedDelegate(
			Context context,
			GestureDetector.OnGestureListener gl,
			int dummy
	) {
		kind = 7;
		delegate = new GestureDetector(context, gl, null);
	}

	public TaggedDelegate() {
		kind = 10;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			delegate = new e1.d_2();
		} else {
			delegate = new e1.c_2();
		}
	}

	public TaggedDelegate(final Context context, final Uri uri) {
		kind = 6;
		// Can be null when no provider matches the Uri, which close and m both handle.
		delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public TaggedDelegate(r0_2 extractor) {
		this(extractor, 29);
	}

	public TaggedDelegate(final e2_2 insets) {
		kind = 8;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			this.delegate = new v1_2(insets);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			this.delegate = new u1_2(insets);
		} else {
			this.delegate = new t1_2(insets);
		}
	}

	public final r_2 createEmojiFontRequest(
			ProviderInfo resource,
			PackageManager pm
	) throws PackageManager.NameNotFoundException {
		final String authority = resource.authority;
		final String usernameRequest = resource.packageName;

		final Signature[] signatureArray = ((uc.e_2) delegate).m(pm, usernameRequest);
		// Every signature of the package goes into one list, in the order returned, and that list
		// is wrapped as the request's only certificate set.
		List<byte[]> signaturesByteArray = new ArrayList<>();
		for (Signature signature : signatureArray) {
			signaturesByteArray.add(signature.toByteArray());
		}
		List<List<byte[]>> requestCertificates = Collections.singletonList(signaturesByteArray);

		return new r_2(
				authority,
				usernameRequest,
				"emojicompat-emoji-font",
				requestCertificates
		);
	}
}
