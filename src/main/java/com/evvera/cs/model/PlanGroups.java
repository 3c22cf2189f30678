package com.evvera.cs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three lists aligned by index: billItems.get(i) holds the cities of bills.get(i), and
 * billSubItems.get(i).get(j) holds the counties of that city. The inner lists are the models' own,
 * not copies.
 */
public final class PlanGroups {
    public List<Province> bills;
    public List<List<Province.City>> billItems;
    public List<List<List<Province.City.County>>> billSubItems;

    public PlanGroups(List<Province> provinces) {
        bills = provinces;
        billItems = new ArrayList<>();
        billSubItems = new ArrayList<>();
        for (Province province : bills) {
            List<Province.City> cities = province.cities;
            List<List<Province.City.County>> counties = new ArrayList<>();
            for (Province.City city : cities) {
                // A city without counties gets one unnamed placeholder county with the city's
                // code, so every city index has a county list.
                if (city.counties.isEmpty()) {
                    List<Province.City.County> countyList = new ArrayList<>();
                    Province.City.County county = new Province.City.County();
                    county.name = "";
                    county.code = city.code;
                    countyList.add(county);
                    counties.add(countyList);
                } else {
                    counties.add(city.counties);
                }
            }

            // A province with no cities also has no counties, so both placeholders below use the
            // province code.
            if (cities.isEmpty()) {
                List<Province.City> cityList = new ArrayList<>();
                Province.City city = new Province.City();
                city.name = "";
                city.code = province.code;
                cityList.add(city);
                billItems.add(cityList);
            } else {
                billItems.add(cities);
            }

            if (counties.isEmpty()) {
                List<List<Province.City.County>> countyListZone = new ArrayList<>();
                List<Province.City.County> countyList = new ArrayList<>();
                Province.City.County county = new Province.City.County();
                county.name = "";
                county.code = province.code;
                countyList.add(county);
                countyListZone.add(countyList);
                billSubItems.add(countyListZone);
            } else {
                billSubItems.add(counties);
            }
        }
    }
}
