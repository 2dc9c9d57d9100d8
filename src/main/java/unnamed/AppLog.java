package unnamed;

import android.util.Log;
import android.util.Pair;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * Allows logging of messages with an elapsed-time prefix, an optional tag and an optional
 * throwable. The levels are 1 (trace), 2 (debug), 3 (info), 4 (warn) and 5 (error); enabling a
 * level also enables the higher levels. Level 6 disables logging.
 */

public class AppLog
   {
   /**
    * Current log level, initialized to the info level
    */

   static public int logLevel = 3;
   
   /**
    * Set to true if ERROR-level messages are to be written to the log.
    */
   
   static public boolean errorEnabled = true;
   
   /**
    * Set to true if WARN-level messages are to be written to the log. 
    */
   
   static public boolean warnEnabled = true;
   
   /**
    * Set to true if DEBUG-level messages are to be written to the log.
    */
   
   static public boolean debugEnabled = false;
   
   /**
    * Set to true if TRACE-level messages are to be written to the log.
    */
   
   static public boolean traceEnabled = false;
   
   /** 
    * Writes to the log
    */
   
   static public LogWriter writer = new LogWriter();
   
   
   /**
    * Disable all logging
    */
   
   public static void disable ( )
      {
      // Level 6 is above every threshold in setLevel, so all flags become false.
      setLevel(6);
      }


   /**
    * Write a debug-level message to the log.
    * 
    * @param message
    *           Message for the logs
    */

   public static void debug ( String message )
      {
      // The public flags are tested, not logLevel; setting a flag directly bypasses the level.
      if (debugEnabled)
         writer.log(2, null, message, null);
      }


   /**
    * Write a debug-level message to the log.
    * 
    * @param tag
    *           Category of message that is used to select messages to include when filtering the log
    * @param message
    *           Message for the logs
    */

   public static void debugWithTag ( String tag, String message )
      {
      if (debugEnabled)
         writer.log(2, tag, message, null);
      }


   /**
    * Return the time elapsed since the specified start time in form "MM:SS", where the minutes are
    * omitted when zero.
    * 
    * @param startTime
    *           The time obtained from date().getTime() near the start of the operation
    * @return Elapsed time with 0 left-padding as required
    */

   public static String formatElapsed ( long startTime )
      {
      StringBuilder stringBuilder = new StringBuilder(256);

      // Format the elapsed time in form MM:SS.
      long t = ( new Date() ).getTime() - startTime;
      // Whole minutes and leftover seconds, e.g. 125000 ms gives 2 and 5, formatted "02:05".
      long minutes = ( t ) / ( 60 * 1000 );
      long seconds = ( t / 1000 ) % 60;
      // Zero minutes are left out, so 5000 ms formats as just "05".
      if (minutes != 0)
         {
         if (minutes <= 9)
            stringBuilder.append('0');
         stringBuilder.append(minutes);
         stringBuilder.append(':');
         }
      if (seconds <= 9)
         stringBuilder.append('0');
      stringBuilder.append(seconds);

      // Return the MM:SS time in a string.
      return stringBuilder.toString();
      }


   /**
    * Write an error-level message to the log.
    * 
    * @param message
    *           Message for the logs
    */

   public static void error ( String message )
      {
      if (errorEnabled)
         writer.log(5, null, message, null);
      }


   /**
    * Write an error-level message to the log with a tag which is used for filtering messages out of
    * the log.
    * 
    * @param tag
    *           Category of message that is used to select messages to include when filtering the log
    * @param message
    *           Message for the logs
    */

   public static void errorWithTag ( String tag, String message )
      {
      if (errorEnabled)
         writer.log(5, tag, message, null);
      }


   /**
    * Write an error-level message to the log along with a throwable.
    * 
    * @param message
    *           Message for the logs
    * @param throwable
    *           Throwable that is appended to the log
    */

   public static void errorWithThrowable ( String message, Throwable throwable )
      {
      if (errorEnabled)
         {
         writer.log(5, null, message, throwable);
         }
      }


   /**
    * Set the log level. The levels are cumulative, such that specifying the warn level also
    * enables writing of errors.
    * 
    * @param level
    *           A log level in the range 1 (trace) to 5 (error), or 6 to disable logging
    */

   public static void setLevel ( int level )
      {
      logLevel = level;
      // Each flag is on when the level is at or below its value: level 4 enables warn and error
      // only. Level 3 sets the same flags as level 4, since no flag covers info.
      errorEnabled = level <= 5;
      warnEnabled = level <= 4;
      debugEnabled = level <= 2;
      traceEnabled = level <= 1;
      }


   /**
    * Return the time elapsed since the log writer was created.
    * 
    * @return Elapsed time in form mm:ss with 0 left-padding as required
    */

   static public String elapsedSinceStart ( )
      {
      StringBuilder stringBuilder = new StringBuilder(256);

      // Format the elapsed time in form MM:SS.
      long t = ( new Date() ).getTime() - writer.startTime;
      // Unlike formatElapsed, minutes are always shown, e.g. 65000 ms gives "01:05".
      long minutes = t / 60000L;
      long seconds = t / 1000 % 60;
      if (minutes <= 9)
         stringBuilder.append('0');
      stringBuilder.append(minutes);
      stringBuilder.append(':');
      if (seconds <= 9)
         stringBuilder.append('0');
      stringBuilder.append(seconds);

      // Return the MM:SS time in a string.
      return stringBuilder.toString();
      }


   /**
    * Write a message to the detailed trace log
    * 
    * @param message
    *           Message to log
    */

   static public void trace ( String message )
      {
      if (traceEnabled)
         writer.log(1, null, message, null);
      }


   /**
    * Write a message to the detailed trace log with a tag which is used for filtering messages out of
    * the trace log.
    * 
    * @param tag
    *           Category of message that is used to select messages to include when filtering the log
    * @param message
    *           Message to log
    */

   static public void traceWithTag ( String tag, String message )
      {
      if (traceEnabled)
         writer.log(1, tag, message, null);
      }

   
   /**
    * Write a message with elapsed time to the trail of messages.
    * 
    * @param startTime
    *           Start time taken from date().getTime()
    * @param operation
    *           A description of the operation
    * @param target
    *           Usually the expression being addressed.
    */

   public static void logDuration ( long startTime, String operation, String target )
      {
      String t = formatElapsed(startTime);

      if (warnEnabled)
         {
         // "00" means under one second, because formatElapsed drops zero minutes, so sub-second
         // durations are never logged.
         if (!t.equals("00")) writer.log(4, "Duration", t+" "+operation+" "+target, null);
         }
      }


   /**
    * Write a warning message to the logs with a tag which is used for filtering messages out of the
    * log.
    * 
    * @param tag
    *           Category of message that is used to select messages to include when filtering the log
    * @param message
    *           Message for the logs
    */

   public static void warn ( String tag, String message )
      {
      if (warnEnabled)
         writer.log(4, tag, message, null);
      }


   // ===========
   // Inner class


   /**
    * Formats messages with the time elapsed since its creation and writes them to the Android log.
    */

   public static class LogWriter
      {
      /**
       * The static writer is created with AppLog's static fields, so elapsed times count from
       * then.
       */
      public final long startTime = ( new Date() ).getTime();


      /**
       * Format a message including the time and severity and send to the Android log
       * 
       * @param logLevel
       *           Log level from 1 (trace) to 5 (error)
       * @param tag
       *           A message tag to allow log filter. Optional.
       * @param message
       *           The message to write to the log
       * @param throwable
       *           An exception to trace to the log
       */

      public void log ( int logLevel, String tag, String message, Throwable throwable )
         {
         // Build the log string and send to the log writer.
         StringBuilder stringBuilder = new StringBuilder(256);

         // Insert the elapsed time.
         long t = ( new Date() ).getTime() - startTime;
         long minutes = t / ( 60 * 1000 );
         long seconds = ( t / 1000 ) % 60;
         if (minutes <= 9)
            stringBuilder.append('0');
         stringBuilder.append(minutes);
         stringBuilder.append(':');
         if (seconds <= 9)
            stringBuilder.append('0');
         stringBuilder.append(seconds);
         // A level outside 1 to 5 gets no severity label.
         switch (logLevel)
            {
          case 1:
             stringBuilder.append(" TRACE: ");
             break;

          case 2:
             stringBuilder.append(" DEBUG: ");
             break;

          case 3:
             stringBuilder.append(" INFO: ");
             break;

          case 4:
             stringBuilder.append(" WARN: ");
             break;

          case 5:
             stringBuilder.append(" ERROR: ");
            }

         if (tag != null)
            {
            stringBuilder.append('[');
            stringBuilder.append(tag);
            stringBuilder.append("] ");
            }
         stringBuilder.append(message);
         if (throwable != null)
            {
            StringWriter stringWriter = new StringWriter(256);
            // The stack trace goes on a new line, trimmed so no trailing newline is sent.
            throwable.printStackTrace(new PrintWriter(stringWriter));
            stringBuilder.append("\n");
            stringBuilder.append(stringWriter.toString().trim());
            }

         // Write the log message to the output writer.
         String logMessage = stringBuilder.toString();
         logAndTrack(logMessage,logLevel);
         }

      
      /**
       * Writes a log message to the Android device log and, for errors, to the tracked logs for the
       * app
       * 
       * @param message
       *           The message to write to the log
       * @param level
       *           The log level of the message from 1 (trace) to 5 (error)
       */

      public void logAndTrack ( String message, int level )
         {
         // Every level goes to Log.e under tag "myLog"; only level 5 is also tracked.
         Log.e("myLog",message);
         if (level != 5)
            return;
         
         // Split the message into a short first part that groups the tracked events and an extra
         // part with the remaining details.
         String first = message.substring(message.indexOf("ERROR"));
         String extra;
         
         if (first.contains("[Read Input]"))
            {
            // Skip "ERROR: [Read Input] ".
            extra = first.substring(20);
            // The event key keeps the tag with its closing bracket: "ERROR: [Read Input]".
            first = (String)first.subSequence(0, first.indexOf(']') + 1);
            }
         else if (first.contains(MainActivity.getAppContext().getString(R.string.graph_analysis_log)))
            {
            // Skip "ERROR: " and the tag with its brackets and trailing space.
            extra = first.substring(MainActivity.getAppContext().getString(R.string.graph_analysis_log).length() + 7 + 3);
            first = (String)first.subSequence(0, first.indexOf(']') + 1);
            }
         else
            {
            // Untagged errors carry the current input expression as detail, or an empty string.
            Expression current = Config.currentExpression;
            if (current != null)
               extra = current.toString();
            else
               extra = "";
            }
         // Applied after the branches above: the full key is prepended to the details and the key
         // is cut just before the first ']', if it has one.
         if (first.contains("WorkView"))
            {
            extra = first + " | " + extra;
            if (first.indexOf(']') >= 0)
               first = (String)first.subSequence(0, first.indexOf(']'));
            }
         
         // Events are grouped by the short key; the longer details go in the extra value.
         Analytics.logEvent(null,
                         MainActivity.getAppContext().getString(R.string.track_log),
                         new Pair<>(MainActivity.getAppContext().getString(R.string.track_message), first),
                         new Pair<>(MainActivity.getAppContext().getString(R.string.track_extra), extra));
         }
      }
   }
