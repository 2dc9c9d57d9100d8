/*
 * Computes the sunrise and sunset times nearest a given time and location, and whether that time
 * is day or night. Results are stored in the fields of a lazily created shared instance rather
 * than returned, so callers read them after calculate.
 */
package unnamed;

public class SunriseCalculator {
    /**
     * Created on the first getInstance call.
     */
    public static SunriseCalculator instance;

    // Cached results: state is 0 for day and 1 for night, times are epoch millis or -1
    public int state;
    public long sunset;
    public long sunrise;

    public SunriseCalculator() {
    }

    public static SunriseCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseCalculator();
        }
        return instance;
    }

    /**
     * Overwrites all three fields on every call; the time is in epoch milliseconds.
     */
    public void calculate(long time, double latitude, double longitude) {
        // Days since 2000-01-01 12:00 UTC
        float n = (time - 946728000000L) / 8.64E07F;

        float meanAnomaly = 0.01720197F * n + 6.24006F;
        double meanAnomalyValue = meanAnomaly;
        double equationOfCenter = Math.sin(meanAnomalyValue) * 0.03341960161924362;
        double eclipticLongitude =
                equationOfCenter + meanAnomalyValue
                        + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                        + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06
                        + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        double transitDay = n - 0.0009F;
        // Rounds the shifted day count to a whole day before the transit corrections are added.
        double roundedTransitDay = Math.round(transitDay - longitudeOffset) + 0.0009F;
        double solarTransit =
                roundedTransitDay + longitudeOffset
                        + Math.sin(meanAnomalyValue) * 0.0053
                        + Math.sin(2.0 * eclipticLongitude) * -0.0069;
        double solarDec =
                Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        double latitudeRad = 0.01745329238474369 * latitude;
        double cosHourAngle =
                (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(solarDec)) / (Math.cos(latitudeRad) * Math.cos(solarDec));

        // Beyond ±1 acos has no real value, so no rise or set time exists. Both times become −1,
        // and only state says whether it is day or night.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunset = -1L;
            sunrise = -1L;
            return;
        }

        if (cosHourAngle <= -1.0) {
            state = 0;
            sunset = -1L;
            sunrise = -1L;
            return;
        }

        // Turns the hour angle into a fraction of a day by dividing by 2π.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Reverses the day-count conversion to get epoch milliseconds.
        sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;

        // Day (state 0) holds only strictly between sunrise and sunset; times equal to either
        // count as night.
        if (sunrise < time && sunset > time) {
            state = 0;
        } else {
            state = 1;
        }
    }
}
