/*
 * getSectors builds the list once: the saved sections first, then each SECTORS id not among them,
 * added as visible. The list is cached until a reset. saveHomeSectorList writes the given list as
 * JSON and leaves the cache alone. resetHomeSectorList removes the setting and drops the cache, so
 * the next getSectors returns every section in SECTORS order, all visible.
 */
package com.melrobex.tempus.viewmodel;

import com.google.gson.Gson;
import com.melrobex.tempus.App;
import com.melrobex.tempus.model.HomeSector;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClearableViewModel;

/**
 * The home sections as the rearrangement dialog edits them: the user's order and visibility (pref
 * home_sector_list), then any section not yet arranged, shown.
 */
public class HomeRearrangementViewModel extends ClearableViewModel {
    /** The sections the home screen fills, in its own order. */
    public static final String[] SECTORS = {"HOME_SECTOR_DISCOVERY", "HOME_SECTOR_NEW_RELEASES", "HOME_SECTOR_MOST_PLAYED",
            "HOME_SECTOR_LAST_PLAYED", "HOME_SECTOR_RECENTLY_ADDED", "HOME_SECTOR_FLASHBACK", "HOME_SECTOR_ARTIST_MIX",
            "HOME_SECTOR_RADIO_STATION", "HOME_SECTOR_CONTINUE_LISTENING"};
    public List<HomeSector> cachedSectors;

    public List<HomeSector> getSectors() {
        if (cachedSectors == null) {
            // For example, a saved list of NEW_RELEASES hidden and DISCOVERY gives those two
            // first, then MOST_PLAYED onwards as visible.
            cachedSectors = new ArrayList<>(HomeViewModel.getHomeSectorList());
            for (String id : SECTORS) {
                // Sections are matched by id. Saved ids that are not in SECTORS stay in the list.
                if (cachedSectors.stream().noneMatch(sector -> id.equals(sector.getId()))) {
                    cachedSectors.add(new HomeSector(id, true));
                }
            }
        }
        return cachedSectors;
    }

    public void saveHomeSectorList(List<HomeSector> sectors) {
        App.getPreferences().edit().putString("home_sector_list", new Gson().toJson(sectors)).apply();
    }

    public void resetHomeSectorList() {
        App.getPreferences().edit().remove("home_sector_list").apply();
        cachedSectors = null;
    }
}
