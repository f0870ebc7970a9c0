// Part of the API stand-in (see ApiStubServer): the province / city / district / village lookups,
// read from regions.json (on the classpath, else stubs/resources/regions.json).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Regions {
    private final List<Map<String, Object>> provinces = new ArrayList<>();
    private final List<Map<String, Object>> cities = new ArrayList<>();
    private final List<Map<String, Object>> districts = new ArrayList<>();
    private final List<Map<String, Object>> villages = new ArrayList<>();

    Regions(String stamp) {
        for (JsonElement p : load()) {
            JsonObject province = p.getAsJsonObject();
            long provinceId = province.get("id_provinsi").getAsLong();
            provinces.add(row(provinces, stamp, "id_provinsi", provinceId, "nm_provinsi", province.get("nm_provinsi").getAsString()));
            for (JsonElement c : province.getAsJsonArray("kota")) {
                JsonObject city = c.getAsJsonObject();
                long cityId = city.get("id_kabkota").getAsLong();
                Map<String, Object> cityRow = row(cities, stamp, "id_kabkota", cityId, "nm_kabkota", city.get("nm_kabkota").getAsString());
                cityRow.put("id_provinsi", provinceId);
                cityRow.put("path", "");
                cityRow.put("peta", "");
                cityRow.put("mapid", "ID-" + cityId);
                cities.add(cityRow);
                for (JsonElement d : city.getAsJsonArray("kecamatan")) {
                    JsonObject district = d.getAsJsonObject();
                    long districtId = district.get("id_kecamatan").getAsLong();
                    Map<String, Object> districtRow = row(districts, stamp, "id_kecamatan", districtId, "nm_kecamatan", district.get("nm_kecamatan").getAsString());
                    districtRow.put("id_kabkota", cityId);
                    districts.add(districtRow);
                    for (JsonElement v : district.getAsJsonArray("desa")) {
                        JsonObject village = v.getAsJsonObject();
                        Map<String, Object> villageRow = row(villages, stamp, "id_desa", village.get("id_desa").getAsLong(), "nm_desa", village.get("nm_desa").getAsString());
                        villageRow.put("id_kecamatan", districtId);
                        villages.add(villageRow);
                    }
                }
            }
        }
    }

    List<Map<String, Object>> provinces() {
        return provinces;
    }

    List<Map<String, Object>> cities(long provinceId) {
        return children(cities, "id_provinsi", provinceId);
    }

    List<Map<String, Object>> districts(long cityId) {
        return children(districts, "id_kabkota", cityId);
    }

    List<Map<String, Object>> villages(long districtId) {
        return children(villages, "id_kecamatan", districtId);
    }

    private static List<Map<String, Object>> children(List<Map<String, Object>> rows, String parentKey, long parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (((Long) row.get(parentKey)) == parentId) out.add(row);
        }
        return out;
    }

    /** A row with the table's running id, its code and name, and the time stamps. */
    private static Map<String, Object> row(List<Map<String, Object>> table, String stamp, String codeKey, long code, String nameKey, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", table.size() + 1);
        row.put(codeKey, code);
        row.put(nameKey, name);
        row.put("created_at", stamp);
        row.put("updated_at", stamp);
        return row;
    }

    private static JsonArray load() {
        try (InputStream in = openData(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream openData() throws IOException {
        InputStream in = Regions.class.getResourceAsStream("/regions.json");
        if (in != null) return in;
        return Files.newInputStream(Path.of("stubs", "resources", "regions.json"));
    }
}
