package app.core;

/**
 * 日の出日の入りの計算
 */
public class SunriseCalculator {
    /**
     * Not assigned anywhere in this class; calculate() writes only the instance fields below.
     */
    public static SunriseCalculator instance;

    public long sunrise;
    public long sunset;
    public int polarState;

    /**
     * 日の出日の入り時刻の計算。
     *
     * @param time      日の出日の入りを計算しようとする日時を含むミリ秒単位のUnix時間
     * @param latitude  緯度
     * @param longitude 経度
     */
    public void calculate(long time, double latitude, double longitude) {

        // 2000/1/1 12:00 UTC (946728000000 ミリ秒) からの経過日数
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;

        // 平均近点角 (ラジアン)
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;

        // 中心差を加えて黄経を求める (ラジアン)
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;

        // 南中時刻 (2000/1/1 12:00 UTC からの日数)
        double longitudeOffset = -longitude / 360.0;
        // Rounding picks the transit cycle nearest the given time, so results follow the day of
        // time. The 0.0009-day offset is removed before rounding and added back after.
        double meanTransit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transit = Math.sin(anomaly) * 0.0053 + meanTransit;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transit;

        // 太陽赤緯 (ラジアン)
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);

        // 緯度をラジアンに変換
        double lat = 0.01745329238474369 * latitude;

        // 太陽高度 -6度 における時角の余弦
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(lat);
        double numerator = sinAltitude - Math.sin(declination) * sinLat;
        double cosLat = Math.cos(lat);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLat);

        // 太陽がその高度に達しない日
        if (cosHourAngle >= 1.0) {
            polarState = 1;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // 太陽がその高度より下がらない日
        if (cosHourAngle <= -1.0) {
            polarState = 0;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }

        // 時角 (日単位)
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

        // The sunrise field gets transit minus the hour angle, the earlier crossing, and the sunset
        // field gets transit plus it, the later one.
        this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;

        // Sets 0 only when time lies strictly between the two crossings. That is the same value
        // used when the sun never drops below -6 degrees.
        if (sunrise < time && sunset > time) {
            polarState = 0;
        } else {
            polarState = 1;
        }
    }

}
