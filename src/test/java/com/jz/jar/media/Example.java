/*
 * Starts the Spring context and prints, as JSON, three ArtInfoProxy lookups for art ids given on
 * the command line.
 */
package com.jz.jar.media;

import static com.jz.jar.media.enums.BrandEnum.JZ;

import com.jz.common.utils.json.GsonTools;
import com.jz.jar.media.proxy.ArtInfoProxy;
import com.jz.jar.media.request.ArtRequest;
import java.util.List;
import java.util.stream.Stream;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Example {

    public static void main(String[] args) {
        ArtInfoProxy proxy = SpringApplication.run(Example.class).getBean(ArtInfoProxy.class);
        // args[0] is the viewer uid and every later argument is an art id; args[1] also serves as
        // the single artId, so at least two arguments are needed.
        ArtRequest request = new ArtRequest().setUid(args[0]).setArtId(args[1]).setArtIds(List.of(args).subList(1, args.length));
        // Arguments are evaluated left to right, so withStudent is set on the shared request only
        // after the first two calls have run.
        Stream.of(proxy.getSimpleArtInfo(JZ, request), proxy.getSimpleArtInfoHas(JZ, request),
                proxy.getArtInfo(JZ, request.setWithStudent(true))).map(GsonTools.gson::toJson).forEach(System.out::println);
    }
}
