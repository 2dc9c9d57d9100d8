/*
 * Applies menu-item settings such as shortcuts, tooltips and icon tint. When an item implements
 * CompatMenuItem, its own method is used. Otherwise the platform MenuItem method is called, but
 * only on API level 26 or higher, where those methods exist; on older platforms a plain item is
 * left unchanged. setActionProvider has no platform fallback: for a plain item it only logs a
 * warning.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemCompatHelper {
   /**
    * The result comes from setCompatActionProvider for a compat item; otherwise it is the same
    * item that was passed in.
    */
   public static MenuItem setActionProvider(MenuItem item, CompatActionProvider provider) {
      if (item instanceof CompatMenuItem) {
         return ((CompatMenuItem)item).setCompatActionProvider(provider);
      }
      Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
      return item;
   }

   public static void setAlphabeticShortcut(MenuItem item, char shortcut, int modifiers) {
      // The compat check comes before the version check, so a compat item uses its own method even
      // on API 26 and above.
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setAlphabeticShortcut(shortcut, modifiers);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setAlphabeticShortcut(shortcut, modifiers);
      }

   }

   public static void setContentDescription(MenuItem item, CharSequence description) {
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setContentDescription(description);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setContentDescription(description);
      }

   }

   public static void setIconTintList(MenuItem item, ColorStateList tint) {
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setIconTintList(tint);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setIconTintList(tint);
      }

   }

   public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setIconTintMode(mode);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setIconTintMode(mode);
      }

   }

   public static void setNumericShortcut(MenuItem item, char shortcut, int modifiers) {
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setNumericShortcut(shortcut, modifiers);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setNumericShortcut(shortcut, modifiers);
      }

   }

   public static void setTooltipText(MenuItem item, CharSequence text) {
      if (item instanceof CompatMenuItem) {
         ((CompatMenuItem)item).setTooltipText(text);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setTooltipText(text);
      }

   }
}
