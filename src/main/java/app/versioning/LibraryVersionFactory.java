/*
 * Builds component values from a container, with kind choosing the path. Kind 0 reads the app
 * Context from the container and returns a LibraryVersion whose version text comes from the app or
 * device, picked by the source's a field. Any other kind forwards to the source's f factory inside
 * a named trace section.
 */
package app.versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.q4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import m8.f_2;

import yb.a_2;
import yb.d_2;

public final class LibraryVersionFactory implements d_2 {
	/**
	 * 0 builds a LibraryVersion here; every other value delegates to source.
	 */
	public final int kind;
	public final String name;
	/**
	 * Cast to f_2 when kind is 0 and to a_2 otherwise, so it must match kind or c throws
	 * ClassCastException.
	 */
	public final Object source;

	@Override
	public final Object c(q4_2 componentContainer) {
		switch (kind) {
			case 0: {
				final Context context = (Context) componentContainer.a(Context.class);
				// Stays empty when no branch finds a value, for example a null installer name, a
				// null ApplicationInfo, or an API level below N in case 13.
				String version = "";
				switch (((f_2) source).a) {
					default: {
						String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
						if (packageName != null) version = FirebaseCommonRegistrar.a(packageName);
						break;
					}
					case 12: {
						ApplicationInfo applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) version = String.valueOf(applicationInfo.targetSdkVersion);
						break;
					}
					case 13: {
						// ApplicationInfo only has minSdkVersion from API 24, so older devices
						// keep the empty version.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) break;
						ApplicationInfo applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) version = String.valueOf(applicationInfo.minSdkVersion);
						break;
					}
					case 14: {
						// The feature checks are ordered, so a device reporting both television
						// and watch is labelled tv. The automotive and embedded flags are only
						// queried on API levels that define those constants.
						boolean isAutomotive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
						boolean isEmbedded = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED);
						if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) version = "tv";
						else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) version = "watch";
						else if (isAutomotive ) version = "auto";
						else if (isEmbedded) version = "embedded";
						break;
					}
				}
				return new LibraryVersion(name, version);
			}
			default:
				try {
					// endSection sits in the finally block so the section is closed even when the
					// delegated factory throws.
					Trace.beginSection(name);
					return ((a_2) source).f.c(componentContainer);
				} finally {
					Trace.endSection();
				}
		}
	}

	public LibraryVersionFactory(final String name, final Object component, final int kind) {
		this.kind = kind;
		this.name = name;
		this.source = component;
	}
}
