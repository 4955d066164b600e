/*
 * Gson fills these public fields by name in App.onCreate; a key absent from the JSON leaves its
 * field null, 0 or false.
 */
package adbase;

import java.util.List;

// The settings from the ad service, read from res/raw/ad_settings.json
public class AdSettings {
    public List<String> startScreens;
    public String qurekaButtons;
    public String qurekaLink;
    public int startScreenRepeatCount;
    public String screenCount;
    public List<String> webSiteLink;
    public String video;
    public boolean adOnBack;
    public int exitScreenRepeatCount;
}
