/*
 * Builds a map from each setting key to a SettingSpec that gives the setting's type and allowed
 * values. It parses the global_preferences XML resource and collects one record per start tag that
 * has a key attribute in either Android namespace. Each record then becomes a spec according to
 * its tag name: check boxes and switches become booleans, text fields become strings, list
 * preferences become strings limited to their entry values, and seek bars become integers with a
 * range. Entry-value arrays are read through a context whose locale is set to Locale.ROOT. Keys in
 * ignoredKeys and unknown tag names are dropped, and five fixed keys are put at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.melrobex.degoogled.tempus.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class PreferenceSchema {
   /**
    * Keys skipped when building the map, even when the XML declares them.
    */
   public static final Set ignoredKeys = x94.Q(new String[]{"active_music_folder_id", "streaming_cache_storage", "download_storage"});
   public static final fv3 hexColorPattern = new fv3("DYNAMIC|HEX:#[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?");
   /**
    * Both namespaces are tried in this order, and the first that has the attribute is used.
    */
   public static final List androidNamespaces = FeatureFlags2.listOf(new String[]{"http://schemas.android.com/apk/res/android", "http://schemas.android.com/apk/res-auto"});

   /**
    * Returns null when neither namespace has the attribute, which lets SeekBarPreference entries
    * fall back to their defaults; otherwise returns the int from the first namespace that has it.
    */
   public static Integer readIntAttribute(XmlResourceParser parser, String name) {
      Iterator iterator = androidNamespaces.iterator();

      Object namespace;
      while(true) {
         if (iterator.hasNext()) {
            namespace = iterator.next();
            if (parser.getAttributeValue((String)namespace, name) == null) {
               continue;
            }
            break;
         }

         namespace = null;
         break;
      }

      String found = (String)namespace;
      return found != null ? parser.getAttributeIntValue(found, name, 0) : null;
   }

   public static final LinkedHashMap buildPreferenceMap(Context context) {
      try {
         Configuration configuration = context.getResources().getConfiguration();
         // A copy is changed so the context's own configuration keeps its locale; array values
         // then come from the resources chosen for the root locale rather than the device
         // language.
         Configuration rootConfiguration = new Configuration(configuration);
         rootConfiguration.setLocale(Locale.ROOT);
         Resources rootResources = context.createConfigurationContext(rootConfiguration).getResources();
         mn3 arrayReader = new mn3(4, context, rootResources);
         ArrayList entries = new ArrayList();
         XmlResourceParser parser = context.getResources().getXml(R.xml.global_preferences);

         try {
            while(true) {
               int event = parser.next();
               // Reset for each event so a tag without entryValues gets null.
               List entryValues = null;
               // 1 = END_DOCUMENT
               if (event == 1) {
                  break;
               }

               // 2 = START_TAG
               if (parser.getEventType() == 2) {
                  Iterator iterator = androidNamespaces.iterator();

                  String key;
                  while(true) {
                     if (iterator.hasNext()) {
                        key = parser.getAttributeValue((String)iterator.next(), "key");
                        if (key == null) {
                           continue;
                        }
                        break;
                     }

                     key = null;
                     break;
                  }

                  // Start tags with no key add no entry.
                  if (key != null) {
                     int entryValuesResId = readEntryValuesResId(parser);
                     String type = parser.getName();
                     if (entryValuesResId != 0) {
                        entryValues = (List)arrayReader.invoke(entryValuesResId);
                     }

                     Integer min = readIntAttribute(parser, "min");
                     Integer max = readIntAttribute(parser, "max");
                     entries.add(new ea4(type, key, entryValues, min, max));
                  }
               }
            }
         } catch (Throwable e) {
            // The parser and the error are passed to pg0.j before the error is rethrown; the call
            // below runs only on the normal path.
            try {
               throw e;
            } finally {
               pg0.j(parser, e);
            }
         }

         pg0.j(parser, (Throwable)null);
         Collection themeValues = (Collection)arrayReader.invoke(R.array.theme_list_values);
         Collection languageValues = rg1.v(context).values();
         LinkedHashMap specs = new LinkedHashMap();
         ga4 booleanType = ga4.BOOLEAN;
         ga4 stringType = ga4.STRING;

         for(Iterator iterator = entries.iterator(); iterator.hasNext();) {
            ea4 entry = (ea4)iterator.next();
            if (ignoredKeys.contains(entry.b)) {
               continue;
            }

            SettingSpec spec;
            // Matched against the full tag name; any other tag, including custom ones, is skipped.
            switch(entry.a) {
               case "CheckBoxPreference":
                  spec = new SettingSpec(booleanType);
                  break;
               case "EditTextPreference":
                  spec = new SettingSpec(stringType);
                  break;
               case "ListPreference":
                  // list preferences without entry values are left out
                  if (entry.c == null) {
                     continue;
                  }

                  spec = toListValues(entry.c);
                  break;
               case "SeekBarPreference":
                  int minValue;
                  // A missing min or max defaults to 0 and 100; e.g. max="10" alone gives the
                  // range 0 to 10.
                  if (entry.d != null) {
                     minValue = entry.d;
                  } else {
                     minValue = 0;
                  }

                  int maxValue;
                  if (entry.e != null) {
                     maxValue = entry.e;
                  } else {
                     maxValue = 100;
                  }

                  ca4 range = new ca4(minValue, maxValue, 0);
                  ga4 intType = ga4.INT;
                  spec = new SettingSpec(intType, range);
                  break;
               case "SwitchPreference":
                  spec = new SettingSpec(booleanType);
                  break;
               default:
                  continue;
            }

            specs.put(entry.b, spec);
         }

         // Put after the loop, so these replace any XML entry with the same key.
         specs.put("language", toListValues(languageValues));
         specs.put("theme", toListValues(themeValues));
         specs.put("dark_theme_black", new SettingSpec(booleanType));
         specs.put("dynamic_color_accent", new SettingSpec(booleanType));
         da4 accentCheck = new da4(0);
         specs.put("color_accent", new SettingSpec(stringType, accentCheck));
         return specs;
      } catch (Throwable thrown) {
         // Checked exceptions from parsing are rethrown unchanged through sneakyThrow, so this
         // method needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public static SettingSpec toListValues(Collection values) {
      // Every list-type spec, whether from the XML or for the fixed language and theme keys, is a
      // STRING spec checked against the given values.
      Set allowed = q50.b2((Iterable)values);
      ot2 check = new ot2(16, allowed);
      ga4 stringType = ga4.STRING;
      return new SettingSpec(stringType, check);
   }

   // first non-zero "entryValues" resource id over the known namespaces, or 0
   public static int readEntryValuesResId(XmlResourceParser parser) {
      Iterable namespaces = androidNamespaces;
      ArrayList resIds = new ArrayList(r50.y1(namespaces, 10));
      Iterator iterator = namespaces.iterator();

      while(iterator.hasNext()) {
         // 0 is both the default for a missing attribute and the value skipped below, so an id of
         // 0 counts as absent.
         int resId = parser.getAttributeResourceValue((String)iterator.next(), "entryValues", 0);
         Integer boxed = resId;
         resIds.add(boxed);
      }

      int size = resIds.size();
      int index = 0;

      Object candidate;
      while(true) {
         if (index >= size) {
            candidate = null;
            break;
         }

         candidate = resIds.get(index);
         ++index;
         int value = ((Number)candidate).intValue();
         if (value != 0) {
            break;
         }
      }

      Integer found = (Integer)candidate;
      // E.g. ids [0, 7] give 7; [0, 0] gives 0.
      return found != null ? found : 0;
   }

   // rethrows checked parser exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
