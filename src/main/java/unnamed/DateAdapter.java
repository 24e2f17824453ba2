/*
 * Deserializes a JSON value into a Date. A numeric primitive is taken as epoch milliseconds;
 * anything else is read as a string, trimmed and matched against an ISO-8601-style pattern. The
 * matched fields fill a non-lenient UTC Calendar, the fraction becomes milliseconds, and the zone
 * offset is subtracted to give the UTC instant. JSON null, a blank string, a non-matching string
 * or an IllegalArgumentException during parsing all yield null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;

public final class DateAdapter implements JsonDeserializer {

   /**
    * Groups are 1 year, 2 month, 3 day, 4 hour, 5 minute, 6 second, 7 the fraction after '.' or
    * ',', and 8 the offset as Z, z, ±hh, ±hhmm or ±hh:mm. Time and offset are optional, and T or a
    * space separates date and time.
    */
   public static final RegexPattern ISO_DATE_PATTERN =
      new RegexPattern("^(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|z|[+-]\\d{2}(?::?\\d{2})?)?$");

   @Override
   public final Object deserialize(JsonElement jsonElement, Type type, DeserializationContext jsonDeserializationContext) {
      jsonElement.getClass();
      type.getClass();

      if (!(jsonElement instanceof JsonNullElement)) {
         if (jsonElement instanceof JsonPrimitive && jsonElement.getAsJsonPrimitive().value instanceof Number) {

            return new Date(jsonElement.getAsLong());
         }
         String rawText = jsonElement.getAsString();
         String dateText;
         if (rawText != null) {
            dateText = StringUtils.trim(rawText).toString();
         } else {
            dateText = null;
         }

         // A null string is treated as empty, which falls through to the null result.
         if (dateText == null) {
            dateText = "";
         }

         if (dateText.length() != 0) {
            RegexPattern pattern = ISO_DATE_PATTERN;

            pattern.getClass();
            Matcher matcher = pattern.pattern.matcher(dateText);
            matcher.getClass();
            RegexMatch match;
            if (!matcher.matches()) {
               match = null;
            } else {
               match = new RegexMatch(matcher, dateText);
            }

            if (match != null) {
               List matchResults = match.groupValues();

               try {
                  Calendar v = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                  v.clear();
                  // Non-lenient mode makes out-of-range fields, such as month 13 or hour 25, throw
                  // IllegalArgumentException from getTimeInMillis instead of rolling over. The
                  // catch turns that into null.
                  v.setLenient(false);
                  GroupValues groups = (GroupValues)matchResults;
                  int year = Integer.parseInt((String)groups.get(1));
                  // Calendar months start at 0, so the month from the text is reduced by one.
                  int month = Integer.parseInt((String)groups.get(2)) - 1;
                  int day = Integer.parseInt((String)groups.get(3));
                  // Absent optional groups come back as empty strings and default to 0.
                  String matchGroupHour = ((CharSequence)groups.get(4)).length() == 0 ? "0" : (String)groups.get(4);
                  int hour = Integer.parseInt(matchGroupHour);
                  String matchGroupMinute = ((CharSequence)groups.get(5)).length() == 0 ? "0" : (String)groups.get(5);
                  int minute = Integer.parseInt(matchGroupMinute);
                  String matchGroupSecond = ((CharSequence)groups.get(6)).length() == 0 ? "0" : (String)groups.get(6);
                  int second = Integer.parseInt(matchGroupSecond);
                  v.set(Calendar.YEAR, year);
                  v.set(Calendar.MONTH, month);
                  v.set(Calendar.DAY_OF_MONTH, day);
                  v.set(Calendar.HOUR_OF_DAY, hour);
                  v.set(Calendar.MINUTE, minute);
                  v.set(Calendar.SECOND, second);
                  String fractionText = (String)groups.get(7);
                  fractionText.getClass();
                  CharSequence cha;
                  // The fraction is cut or padded to exactly three digits of milliseconds. For
                  // example, 5 becomes 500, 12 becomes 120, 123456 is cut by take(3) to 123, and
                  // an empty fraction becomes 000.
                  if (3 <= fractionText.length()) {
                     cha = fractionText.subSequence(0, fractionText.length());
                  } else {
                     // Right-pad the fraction with zeros to three digits.
                     StringBuilder spaceLength = new StringBuilder(3);
                     spaceLength.append((CharSequence)fractionText);
                     int spaceAmount = 3 - fractionText.length();
                     if (1 <= spaceAmount) {
                        int i = 1;
                        while (true) {
                           spaceLength.append('0');

                           if (i == spaceAmount) {
                              break;
                           }

                           i++;
                        }
                     }

                     cha = spaceLength;
                  }

                  String millisText = StringUtils.take(3, cha.toString());
                  v.set(14, Integer.parseInt(millisText));
                  long vv = v.getTimeInMillis();
                  String offsetText = (String)groups.get(8);
                  long offsetMillis;
                  // An offset that is neither empty nor Z is split into a sign, two hour digits
                  // and optional two minute digits after the colon is removed. +05:30 gives digits
                  // 0530, that is 5 hours plus 30 minutes or 19,800,000 ms, which is subtracted
                  // from the local time. A negative offset adds the value back.
                  if (offsetText.length() != 0 && !offsetText.equalsIgnoreCase("Z")) {
                     int sign = offsetText.charAt(0) == '-'? -1: 1;
                     String offsetDigits = StringReplaceUtils.replace(offsetText.substring(1), ":", "");
                     long offset = (long)Integer.parseInt(StringUtils.take(2, offsetDigits)) * 3600000L;
                     int mindigit = offsetDigits.length();
                     int offsetMinutes = 0;
                     if (mindigit >= 4) {
                        offsetMinutes = Integer.parseInt(offsetDigits.substring(2, 4));
                     }

                     offsetMillis = ((long)offsetMinutes * 60000L + offset) * (long)sign;
                  } else {
                     offsetMillis = 0L;
                  }

                  return new Date(vv - offsetMillis);
               } catch (IllegalArgumentException e) {
                  return null;
               }
            }
         }
      }

      return null;
   }
}
