// Stand-in for the VPN SDK: its servers are a short fixed list of countries.
package vpnsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.Schedulers;
import tasks.Task;

public class ServerRepository {
    public static final List<String> COUNTRIES = Arrays.asList("us", "de", "gb", "fr", "nl");
    public static Executor executor = Schedulers.taskExecutor;

    public static ServerRepository get() {
        return new ServerRepository();
    }

    public Task<List<ServerGroup>> load() {
        Task<List<ServerGroup>> task = new Task<>();
        task.result = new ArrayList<>();
        for (String country : COUNTRIES)
            task.result.add(new ServerGroup(country));
        return task;
    }
}
